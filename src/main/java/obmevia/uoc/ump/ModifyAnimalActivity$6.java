package obmevia.uoc.ump;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

/**
 * Click handler that opens a content picker for an image; the result comes back to the activity's
 * onActivityResult.
 */
public class ModifyAnimalActivity$6 implements android.view.View.OnClickListener {
    public static final long serialVersionUID = 8998453848341498478L;

    /**
     * When non-null, every method and the constructor route their call through this object instead
     * of running their own body.
     */
    public static transient volatile IncrementalChange $change;
    public final obmevia.uoc.ump.ModifyAnimalActivity this$0;

    public void onClick(android.view.View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new java.lang.Object[]{ this, view });
            return;
        }
        final android.content.Intent galleryIntent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        // The pick returns through the activity's onActivityResult under GALLERY_REQUEST_CODE.
        this.this$0.startActivityForResult(galleryIntent, obmevia.uoc.ump.ModifyAnimalActivity.GALLERY_REQUEST_CODE);
    }

    /**
     * Keeps the outer activity; when a hot-swapped version is loaded, its constructor body is run instead.
     *
     * @param activity the outer activity.
     */
    public ModifyAnimalActivity$6(obmevia.uoc.ump.ModifyAnimalActivity activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            java.lang.Object[] initArgs = new java.lang.Object[]{ null, activity, new java.lang.Object[0] };
            java.lang.Object[] initResult = (java.lang.Object[]) change._access$dispatch("init$args.([Lcvillare/uoc/ump/ModifyAnimalActivity$6;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            java.lang.Object[] bodyArgs = (java.lang.Object[]) initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/ModifyAnimalActivity$6;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Runs the superclass method whose name-and-signature string is s, selected by its String
     * hash; an unknown string raises InstantReloadException.
     */
    public static java.lang.Object access$super(ModifyAnimalActivity$6 o, java.lang.String s, java.lang.Object... os) {
        try {
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1554832987:
                    o.super$finalize();
                    return null;
                case -1021472056:
                    o.super$wait(((java.lang.Number) os[0]).longValue());
                    return null;
                case 201261558:
                    return o.super$getClass();
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    return new java.lang.Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    return new java.lang.Boolean(equals);
                }
                case 2025021518:
                    return o.super$clone();
                default:
                    throw new InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, java.lang.Integer.valueOf(s.hashCode()), "obmevia/uoc/ump/ModifyAnimalActivity$6"));
            }
        } catch (java.lang.Throwable undeclared) {
            // Checked exceptions from the super calls pass through unwrapped as if unchecked.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @java.lang.SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // declared return value is never produced.
        throw (T) thrown;
    }

    private java.lang.String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws java.lang.Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws java.lang.InterruptedException {
        super.wait(timeout);
    }

    private java.lang.Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(java.lang.Object other) {
        return super.equals(other);
    }

    private java.lang.Object super$clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }

}
