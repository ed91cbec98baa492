/*
 * Validates the new password typed into access$800 and asks Firebase Auth to change it for the
 * captured user. It shows the access$1200 view first. Every rejected input hides it again. A valid
 * input leaves it visible until UserActivity$6$1, attached to the update task, hides it after the
 * task completes. That listener also writes the stored hash and signs the user out.
 */
package obmevia.uoc.ump;

import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.google.firebase.auth.FirebaseUser;

public class UserActivity$6 implements View.OnClickListener {
    public static transient volatile
    IncrementalChange $change;

    public final UserActivity this$0;
    /**
     * The user captured when the listener was created. The code checks it only for null before
     * calling updatePassword on it.
     */
    public final FirebaseUser val$user;
    public static final long serialVersionUID = 8520037897257230005L;
    
    public UserActivity$6(UserActivity activity, FirebaseUser user) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        this.val$user = user;
        if ( change != null ) {
            Object[] args = new Object[4];
            args[0] = null;
            args[1] = activity;
            args[2] = user;
            args[3] = new Object[0];
            Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcvillare/uoc/ump/UserActivity$6;Lcvillare/uoc/ump/UserActivity;Lcom/google/firebase/auth/FirebaseUser;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[])initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/UserActivity$6;Lcvillare/uoc/ump/UserActivity;Lcom/google/firebase/auth/FirebaseUser;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onClick(View view) {
        IncrementalChange change = $change;
        if ( change != null ) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            // Made visible before validation, so each branch below has to hide it again unless it
            // hands the task to UserActivity$6$1.
            UserActivity.access$1200(this.this$0).setVisibility(View.VISIBLE);
            // Text is compared after trim(), so a field holding only spaces counts as empty. A
            // null user with a non-empty field sets no error and just hides access$1200.
            if (this.val$user == null || UserActivity.access$800(this.this$0).getText().toString().trim().equals("")) {
                if (UserActivity.access$800(this.this$0).getText().toString().trim().equals("")) {
                    UserActivity.access$800(this.this$0).setError("Enter password");
                }
                UserActivity.access$1200(this.this$0).setVisibility(View.GONE);
            } else if (UserActivity.access$800(this.this$0).getText().toString().trim().length() < 6) {
                UserActivity.access$800(this.this$0).setError("Entra com a mínim un password de 6 caràcters");
                UserActivity.access$1200(this.this$0).setVisibility(View.GONE);
            } else {
                // The trimmed text is sent as the new password. The listener receives this
                // handler, so it can reach the activity through this$1.this$0 when the task
                // finishes.
                this.val$user.updatePassword(UserActivity.access$800(this.this$0).getText().toString().trim())
                        .addOnCompleteListener(new UserActivity$6$1(this));
            }
        }
    }

    // Lets swapped-in code call the Object methods of this instance by signature.
    public static Object access$super(UserActivity$6 o, String s, Object... os) {
        try {
            // The switch keys on the signature's hash. Unknown hashes fall through to the default
            // case.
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
                            s, Integer.valueOf(s.hashCode()), "obmevia/uoc/ump/UserActivity$6"));
            }
        } catch (Throwable undeclared$) {
            // Any Throwable from the helpers, checked or not, leaves through rethrow$ unchanged.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast is erased, so the original Throwable propagates as is.
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
