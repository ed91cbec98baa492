/*
 * Shows a prebuilt AlertDialog when a view is clicked, then colors its positive button green and
 * its negative button red. The dialog is created elsewhere and passed in with the activity, so
 * each click re-shows that same instance and reapplies the colors. Each public method checks the
 * static $change hook first and, when it is set, forwards its arguments there instead of running
 * its body. access$super and the private super$ helpers give patched code access to Object's own
 * methods.
 */
package obmevia.uoc.ump;

import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

public class SingleAnimalActivity$4 implements View.OnClickListener {
    public static final long serialVersionUID = -7058334780685546369L;
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    /**
     * The single dialog shown on every click; it is final and never rebuilt here.
     */
    public final AlertDialog dialog;
    public final SingleAnimalActivity activity;

    // Instant Run entry point that selects which constructor a patched class runs
    SingleAnimalActivity$4(Object[] args, InstantReloadException ignored) {
        // The hash of the signature in args[1] selects a path; an unlisted signature throws with
        // the string, its hash and this class.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                // This signature leaves both captured fields null.
                activity = null;
                dialog = null;
                return;
            case 1840824623:
                // Here the activity comes from args[2] and the dialog from args[3].
                activity = (SingleAnimalActivity) args[2];
                dialog = (AlertDialog) args[3];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "obmevia/uoc/ump/SingleAnimalActivity$4"}));
        }
    }

    /**
     * Both fields are stored before $change is consulted, so they are set on the patched path too.
     * A patch runs init$args on a four-slot array (null, activity, dialog, empty array), then
     * init$body on element 0 of that result, with slot 0 set to this instance.
     */
    public SingleAnimalActivity$4(SingleAnimalActivity activity, AlertDialog dialog) {
        IncrementalChange change = $change;
        this.activity = activity;
        this.dialog = dialog;
        if (change != null) {
            Object[] args = new Object[4];
            args[0] = null;
            args[1] = activity;
            args[2] = dialog;
            args[3] = new Object[0];
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcvillare/uoc/ump/SingleAnimalActivity$4;Lcvillare/uoc/ump/SingleAnimalActivity;Landroid/support/v7/app/AlertDialog;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/SingleAnimalActivity$4;Lcvillare/uoc/ump/SingleAnimalActivity;Landroid/support/v7/app/AlertDialog;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    public void onClick(View view) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        // show() must come first: AlertDialog creates its buttons while being shown, and getButton
        // returns null before that, so coloring first would throw NullPointerException.
        dialog.show();
        // Colors are applied on each click rather than once, because every show goes through this
        // same sequence.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.GREEN);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
    }

    // Instant Run entry point for calling superclass methods from patched code
    public static Object access$super(SingleAnimalActivity$4 instance, String name, Object... args) {
        try {
            // Chooses among seven Object methods by the hash of the name, boxing hashCode and
            // equals results and returning null for void ones.
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    // The timeout may be any Number and is narrowed to long.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "obmevia/uoc/ump/SingleAnimalActivity$4"}));
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * The erased, unchecked cast lets any throwable escape undeclared; the RuntimeException return
     * type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper calls Object's implementation directly; access$super is their only caller in
     * this class.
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
