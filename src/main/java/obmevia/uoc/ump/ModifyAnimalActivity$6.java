/*
 * Opens a content picker limited to image types when clicked, and asks the outer activity to
 * receive the chosen item under GALLERY_REQUEST_CODE. As in the other listeners, onClick and the
 * constructor defer to the static $change hook when it is set. access$super routes named Object
 * methods to super$ helpers.
 */
package obmevia.uoc.ump;

import android.content.Intent;
import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class ModifyAnimalActivity$6 implements View.OnClickListener {
    public static final long serialVersionUID = 8998453848341498478L;

    /**
     * When non-null, onClick and the constructor forward to this hook, and volatile keeps its
     * value visible across threads.
     */
    public static transient volatile IncrementalChange $change;
    public final ModifyAnimalActivity this$0;

    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            // Returning right after delegation keeps the local body below from running as well.
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{ this, view });
            return;
        }
        // ACTION_GET_CONTENT asks for existing content to pick, not for new content to be created.
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard accepts any image subtype, for example image/png or image/jpeg, so only
        // images are offered.
        galleryIntent.setType("image/*");
        // The pick returns through the activity's onActivityResult under GALLERY_REQUEST_CODE.
        this.this$0.startActivityForResult(galleryIntent, ModifyAnimalActivity.GALLERY_REQUEST_CODE);
    }

    /**
     * Keeps the outer activity; when a hot-swapped version is loaded, its constructor body is run instead.
     *
     * @param activity the outer activity.
     */
    public ModifyAnimalActivity$6(ModifyAnimalActivity activity) {
        // The outer activity is kept before the hook check, so the result target is set on both
        // paths.
        IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            Object[] initArgs = new Object[]{ null, activity, new Object[0] };
            // A null placeholder fills slot 0 here, and this object is put into that slot of the
            // returned array before init$body runs.
            Object[] initResult = (Object[]) change._access$dispatch("init$args.([Lcvillare/uoc/ump/ModifyAnimalActivity$6;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] bodyArgs = (Object[]) initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/ModifyAnimalActivity$6;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public static Object access$super(ModifyAnimalActivity$6 o, String s, Object... os) {
        try {
            // Each fixed hash selects one super$ helper. Any other name throws
            // InstantReloadException with the name, its hash and this class.
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1554832987:
                    o.super$finalize();
                    return null;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    return null;
                case 201261558:
                    return o.super$getClass();
                case 1403628309:
                    return new Integer(o.super$hashCode());
                case 1814730534:
                    return new Boolean(o.super$equals(os[0]));
                case 2025021518:
                    return o.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "obmevia/uoc/ump/ModifyAnimalActivity$6"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast rethrows checked exceptions without declaring them. The
        // RuntimeException return type exists only so callers can write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These helpers let access$super call Object's implementations, which only code inside this
     * class can reach with super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
