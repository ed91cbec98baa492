/*
 * Handles a dialog button click by calling SingleAnimalActivity.access$1500 on the activity it
 * holds. Neither the dialog nor the button id affects what happens, so any button wired to this
 * listener makes the same call. Before doing its own work, each public method checks the static
 * $change hook; when a patch is present, the arguments go there and the body is skipped.
 * access$super, rethrow$ and the super$ helpers let patched code call Object's implementations.
 */
package obmevia.uoc.ump;

import android.content.DialogInterface;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class SingleAnimalActivity$3 implements DialogInterface.OnClickListener {
    public static final long serialVersionUID = -8120097097398866226L;
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    /**
     * The activity handed to access$1500 when a button is pressed; set once and final.
     */
    public final SingleAnimalActivity activity;

    // Instant Run entry point that selects which constructor a patched class runs
    SingleAnimalActivity$3(Object[] args, InstantReloadException ignored) {
        // The String hash of args[1] picks a constructor path; any other signature throws,
        // reporting the string, its hash and this class.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                // This path produces an instance whose activity is null.
                activity = null;
                return;
            case 2084417193:
                activity = (SingleAnimalActivity) args[2];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "obmevia/uoc/ump/SingleAnimalActivity$3"}));
        }
    }

    /**
     * Storing the activity before checking $change means the field is filled whether or not a
     * patch runs. With a patch, init$args returns a new argument set; its first element, with slot
     * 0 replaced by this instance, becomes the argument array for init$body.
     */
    public SingleAnimalActivity$3(SingleAnimalActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = activity;
            args[2] = new Object[0];
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcvillare/uoc/ump/SingleAnimalActivity$3;Lcvillare/uoc/ump/SingleAnimalActivity;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/SingleAnimalActivity$3;Lcvillare/uoc/ump/SingleAnimalActivity;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    public void onClick(DialogInterface dialog, int id) {
        IncrementalChange change = $change;
        if (change != null) {
            // The int id must be boxed to fit the Object array the patch receives.
            change._access$dispatch("onClick.(Landroid/content/DialogInterface;I)V", new Object[]{this, dialog, new Integer(id)});
            return;
        }
        // Reached only without a patch; the clicked button's id is not checked.
        SingleAnimalActivity.access$1500(activity);
    }

    // Instant Run entry point for calling superclass methods from patched code
    public static Object access$super(SingleAnimalActivity$3 instance, String name, Object... args) {
        try {
            // Selects one of seven Object methods by the hash of the name; primitive results are
            // boxed and void calls return null.
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    // The timeout may be any Number; it is narrowed to long.
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 1403628309:
                    return new Integer(instance.super$hashCode());
                case 1814730534:
                    return new Boolean(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "obmevia/uoc/ump/SingleAnimalActivity$3"}));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Rethrows its argument untouched, checked or not, since the cast to T is unchecked and
     * erased; the declared RuntimeException return only lets call sites write throw before it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper here calls the Object implementation directly; access$super is their only caller
     * in this class.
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
