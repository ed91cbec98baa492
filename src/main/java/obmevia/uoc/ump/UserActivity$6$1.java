/*
 * Handles the result of the account password update started by UserActivity$6. On success it
 * stores a salted PBKDF2 hash of the password field's text under the current user's uid in the
 * database reference from access$1400. It then shows a confirmation toast and signs the user out.
 * On failure it only shows an error toast. Both branches hide the access$1200 view, which
 * UserActivity$6 leaves visible while the task runs.
 */
package obmevia.uoc.ump;

import android.support.annotation.NonNull;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class UserActivity$6$1 implements OnCompleteListener<Void> {
    public static transient volatile
    IncrementalChange $change;

    /**
     * The enclosing click handler. Its this$0 gives access to the activity's views and Firebase
     * objects.
     */
    public final UserActivity$6 this$1;
    public static final long serialVersionUID = 8699242532069377915L;
    
    public UserActivity$6$1(UserActivity$6 sub) {
        IncrementalChange change = $change;
        this.this$1 = sub;
        if ( change != null ) {
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = sub;
            args[2] = new Object[0];
            Object[] initResult = (Object[])change._access$dispatch("init$args.([Lcvillare/uoc/ump/UserActivity$6$1;Lcvillare/uoc/ump/UserActivity$6;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[])initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/UserActivity$6$1;Lcvillare/uoc/ump/UserActivity$6;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        IncrementalChange change = $change;
        if ( change != null ) {
            change._access$dispatch("onComplete.(Lcom/google/android/gms/tasks/Task;)V", new Object[]{this, task});
        } else {
            // The task is the one returned by updatePassword, so this branch runs only after the
            // account password has changed.
            if (task.isSuccessful()) {
                // The path is <uid>/password under access$1400. The uid comes from access$1300's
                // current user. The value is hashed from the field text as it reads now, not from
                // the string that was passed to updatePassword.
                UserActivity.access$1400(this.this$1.this$0).child(UserActivity.access$1300(this.this$1.this$0).getCurrentUser().getUid()).child("password").
                        setValue(hash(UserActivity.access$800(this.this$1.this$0).getText().toString().trim()));
                Toast.makeText(this.this$1.this$0, "Password actualitzat, accedeix amb el nou password!", Toast.LENGTH_SHORT).show();
                // Sign-out runs after the uid has been read above, while the user is still signed
                // in. The toast tells the user to log in again with the new password.
                FirebaseAuth.getInstance().signOut();
                UserActivity.access$1200(this.this$1.this$0).setVisibility(View.GONE);
            } else {
                // No database write happens on failure. The stored hash and the account password
                // stay as they were.
                Toast.makeText(this.this$1.this$0, "Hi ha hagut algun error en actualitzar el password!", Toast.LENGTH_SHORT).show();
                UserActivity.access$1200(this.this$1.this$0).setVisibility(View.GONE);
            }
        }
    }

    // The profile record keeps only a salted PBKDF2 hash of the password, as "salt:hash" in Base64.
    private static String hash(String password) {
        // A fresh 16-byte salt is drawn on every call, so hashing the same password twice gives
        // two different strings. Checking a password needs the salt stored before the colon.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // PBKDF2 with HMAC-SHA1 runs 10000 iterations and asks for a 256-bit key, so
            // getEncoded returns 32 bytes.
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            // NO_WRAP keeps each part on one line. The 16-byte salt encodes to 24 characters and
            // the 32-byte key to 44, so the result is always 24 + 1 + 44 = 69 characters.
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // If the algorithm is unavailable, this unchecked exception escapes onComplete before
            // setValue, the toast and sign-out can run.
            throw new IllegalStateException(e);
        }
    }

    // Lets swapped-in code call the Object methods of this instance by signature.
    public static Object access$super(UserActivity$6$1 o, String s, Object... os) {
        try {
            // Each case matches the hash of one Object method signature and forwards to the
            // matching super$ helper.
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
                    // An unknown signature fails with InstantReloadException naming the string,
                    // its hash and this class.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "obmevia/uoc/ump/UserActivity$6$1"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so checked exceptions pass through without being
        // declared or wrapped.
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
