/*
 * Robolectric tests of SignupActivity and LoginActivity, driven through their shared email and
 * password fields. submit opens a fresh screen, types, clicks and idles. assertOpensMain checks
 * the success path of both screens.
 */
package obmevia.uoc.ump;

import android.app.Activity;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static <T extends Activity> T submit(Class<T> type, String email, String password, int button) {
        T activity = Fixtures.start(type, null);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        activity.findViewById(button).performClick();
        Fixtures.idle();
        return activity;
    }

    private static void assertOpensMain(Activity activity) {
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Success must both start MainActivity and finish the form, so Back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signUpThenSignOutThenSignIn() {
        String email = "login" + System.nanoTime() + "@ump.cat";
        assertOpensMain(submit(SignupActivity.class, email, "secret1", R.id.btn_signup));
        // Signing out makes the login start with no current user.
        FirebaseAuth.getInstance().signOut();
        assertOpensMain(submit(LoginActivity.class, email, "secret1", R.id.btn_login));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void refusedInputKeepsTheScreen() {
        // signUp leaves the new account signed in; its e-mail is read and then it is signed out
        // for the attempts below.
        Fixtures.signUp();
        String email = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        FirebaseAuth.getInstance().signOut();

        LoginActivity login = submit(LoginActivity.class, email, "wrong12", R.id.btn_login);
        assertEquals("El correu o el password no són correctes!", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login = submit(LoginActivity.class, "", "secret1", R.id.btn_login);
        // An empty e-mail is expected to be flagged on the field itself.
        assertNotNull(((EditText) login.findViewById(R.id.email)).getError());

        // A 3-character password, below the minimum of 6, is refused on the password field.
        SignupActivity signup = submit(SignupActivity.class, "new" + email, "abc", R.id.btn_signup);
        assertEquals("Entra com a mínim un password de 6 caràcters", ((EditText) signup.findViewById(R.id.password)).getError());
        // Reusing an existing e-mail makes account creation fail: a toast appears, no screen
        // starts and nobody is signed in.
        signup = submit(SignupActivity.class, email, "secret1", R.id.btn_signup);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No s'ha pogut crear el compte"));
        assertNull(shadowOf(signup).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
