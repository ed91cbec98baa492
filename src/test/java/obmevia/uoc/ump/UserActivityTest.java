/*
 * Drives the account screen through its modes. Each button first reveals its own input, and a
 * second button submits it. An empty name or a short password is refused with a field error. A
 * name is stored trimmed. A new password is stored only as a salted hash and signs the user out. A
 * new e-mail is stored and signs out. The reset-mail flow toggles between the address step and the
 * code step.
 */
package obmevia.uoc.ump;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    private UserActivity open() {
        // The screen is started without an intent, so it works only from the signed-in user.
        return Fixtures.start(UserActivity.class, null);
    }

    private static void type(UserActivity a, int field, String text) {
        ((EditText) a.findViewById(field)).setText(text);
    }

    /**
     * Every click is followed by Fixtures.idle, so each assertion sees the state after the click's
     * work has been processed.
     */
    private static void click(UserActivity a, int button) {
        a.findViewById(button).performClick();
        Fixtures.idle();
    }

    @Test
    public void changeNameStoresItAndRefusesAnEmptyOne() {
        String uid = Fixtures.signUp();
        UserActivity a = open();
        click(a, R.id.btnChangeName);
        // Choosing "change name" shows the name field and hides the e-mail field.
        assertEquals(View.VISIBLE, a.findViewById(R.id.name).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.newEmail).getVisibility());
        click(a, R.id.changeName);
        // Submitting an empty name sets an error on the field and starts no activity.
        assertNotNull(((EditText) a.findViewById(R.id.name)).getError());
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.name, " Marta ");
        click(a, R.id.changeName);
        // The value typed with spaces is stored trimmed, as "Marta".
        assertEquals("Marta", Fixtures.read("users/" + uid + "/name").getValue());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordRefusesAShortOneThenSignsOut() {
        String uid = Fixtures.signUp();
        UserActivity a = open();
        click(a, R.id.btnChangePassword);
        type(a, R.id.password, "abc");
        // "abc" is refused with a field error, and the user stays signed in.
        click(a, R.id.changePassword);
        assertNotNull(((EditText) a.findViewById(R.id.password)).getError());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());

        type(a, R.id.password, "nou1234");
        click(a, R.id.changePassword);
        // Only a salted hash is stored: 16 bytes of salt and 32 of hash, in Base64.
        assertTrue(((String) Fixtures.read("users/" + uid + "/password").getValue()).matches("[A-Za-z0-9+/]{22}==:[A-Za-z0-9+/]{43}="));
        // A valid password change signs the user out and sends them to the login screen.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changeEmailStoresItAndSignsOut() {
        String uid = Fixtures.signUp();
        UserActivity a = open();
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getEmail(), ((TextView) a.findViewById(R.id.email)).getText().toString());
        click(a, R.id.btnChangeEmail);
        // The new address includes the uid, because the auth stub refuses an address already held
        // by another account.
        type(a, R.id.newEmail, "nou_" + uid + "@ump.cat");
        click(a, R.id.changeEmail);
        assertEquals("nou_" + uid + "@ump.cat", Fixtures.read("users/" + uid + "/email").getValue());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void resetMailShowsTheCodeStepAndBack() {
        Fixtures.signUp();
        UserActivity a = open();
        click(a, R.id.requestEmail);
        // emaiClaim, requestCode and the other fields are read straight off the activity, which is
        // possible here because the test shares its package.
        assertNotNull(((EditText) a.emaiClaim).getError());
        assertEquals(View.GONE, a.requestCode.getVisibility());

        type(a, R.id.emaiClaim, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        click(a, R.id.requestEmail);
        // With the signed-in address, the code step appears and the address field is hidden.
        assertEquals(View.VISIBLE, a.requestCode_06.getVisibility());
        assertEquals(View.GONE, a.emaiClaim.getVisibility());
        // The requestCode button goes back: the code step hides and the request button shows
        // again.
        click(a, R.id.requestCode);
        assertEquals(View.GONE, a.requestCode_06.getVisibility());
        assertEquals(View.VISIBLE, a.requestEmail.getVisibility());
    }
}
