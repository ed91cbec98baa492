package obmevia.uoc.ump;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

/**
 * Listener for the spinner whose choice is stored through access$602, the value later read as the
 * gender on save.
 */
public class ModifyAnimalActivity$3 implements android.widget.AdapterView.OnItemSelectedListener {
    public static final long serialVersionUID = -3545602974301701671L;

    /**
     * When non-null, every method and the constructor route their call through this object instead
     * of running their own body.
     */
    public static transient volatile IncrementalChange $change;
    public final obmevia.uoc.ump.ModifyAnimalActivity this$0;

    public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int pos, long id) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onItemSelected.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new java.lang.Object[]{ this, parent, view, pos, id });
            return;
        }
        // Assumes the adapter holds Strings; any other item type throws ClassCastException here.
        obmevia.uoc.ump.ModifyAnimalActivity.access$602(this.this$0, (java.lang.String) parent.getItemAtPosition(pos));
    }

    public void onNothingSelected(android.widget.AdapterView<?> parent) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onNothingSelected.(Landroid/widget/AdapterView;)V", new java.lang.Object[]{ this, parent });
            // Clearing the selection sets the int field behind access$1402 to 0; the stored String
            // from the last pick is left unchanged.
            return;
        }
        // Shared by every spinner listener here, so clearing any one spinner resets the same
        // field.
        obmevia.uoc.ump.ModifyAnimalActivity.access$1402(this.this$0, 0);
    }

    /**
     * Keeps the outer activity; when a hot-swapped version is loaded, its constructor body is run instead.
     *
     * @param activity the outer activity.
     */
    public ModifyAnimalActivity$3(obmevia.uoc.ump.ModifyAnimalActivity activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            java.lang.Object[] initArgs = new java.lang.Object[]{ null, activity, new java.lang.Object[0] };
            java.lang.Object[] initResult = (java.lang.Object[]) change._access$dispatch("init$args.([Lcvillare/uoc/ump/ModifyAnimalActivity$3;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            java.lang.Object[] bodyArgs = (java.lang.Object[]) initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/ModifyAnimalActivity$3;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Runs the superclass method whose name-and-signature string is s, selected by its String
     * hash; an unknown string raises InstantReloadException.
     */
    public static java.lang.Object access$super(ModifyAnimalActivity$3 o, java.lang.String s, java.lang.Object... os) {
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
                            s, java.lang.Integer.valueOf(s.hashCode()), "obmevia/uoc/ump/ModifyAnimalActivity$3"));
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
