/*
 * Records the choice made in a third AdapterView. A selection writes the item's string into the
 * outer activity via access$802, while losing the selection sends 0 to access$1402. When the
 * static $change hook is set, the callbacks and constructor forward to it instead of running their
 * own code.
 */
package obmevia.uoc.ump;

import android.view.View;
import android.widget.AdapterView;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class ModifyAnimalActivity$5 implements AdapterView.OnItemSelectedListener {
    public static final long serialVersionUID = -8117846239502380570L;

    /**
     * A null value means no hook, and every method then runs the code written below it.
     */
    public static transient volatile IncrementalChange $change;
    public final ModifyAnimalActivity this$0;

    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onItemSelected.(Landroid/widget/AdapterView;Landroid/view/View;IJ)V", new Object[]{ this, parent, view, pos, id });
            return;
        }
        // Every adapter item must be a String, or this cast throws ClassCastException. The string
        // is kept unchanged, including surrounding spaces.
        ModifyAnimalActivity.access$802(this.this$0, (String) parent.getItemAtPosition(pos));
    }

    public void onNothingSelected(AdapterView<?> parent) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onNothingSelected.(Landroid/widget/AdapterView;)V", new Object[]{ this, parent });
            return;
        }
        // The string last set by onItemSelected is untouched. Only access$1402 gets 0.
        ModifyAnimalActivity.access$1402(this.this$0, 0);
    }

    /**
     * Keeps the outer activity; when a hot-swapped version is loaded, its constructor body is run instead.
     *
     * @param activity the outer activity.
     */
    public ModifyAnimalActivity$5(ModifyAnimalActivity activity) {
        // this$0 is assigned before checking the hook, so both paths keep the activity.
        IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            Object[] initArgs = new Object[]{ null, activity, new Object[0] };
            // init$args returns an array whose first element becomes the argument list for
            // init$body, after slot 0 is replaced by this object.
            Object[] initResult = (Object[]) change._access$dispatch("init$args.([Lcvillare/uoc/ump/ModifyAnimalActivity$5;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] bodyArgs = (Object[]) initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/ModifyAnimalActivity$5;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public static Object access$super(ModifyAnimalActivity$5 o, String s, Object... os) {
        try {
            // Known names dispatch to one super$ helper each. An unmatched name throws
            // InstantReloadException identifying the name, its hash and this class.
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
                            s, Integer.valueOf(s.hashCode()), "obmevia/uoc/ump/ModifyAnimalActivity$5"));
            }
        } catch (Throwable undeclared) {
            // Errors raised by finalize, wait or clone are rethrown as they are, not wrapped.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * super$ helpers give access$super a path to Object's implementations, which a super call
     * allows only from inside this class.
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
