/*
 * Robolectric tests of MainActivity's animal list, its account-deletion dialog and its menu. Data
 * is written directly to the database before the screen starts. clickDialog opens the delete menu
 * item and presses one dialog button, then idles.
 */
package obmevia.uoc.ump;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listShowsAnimalsAndRowOpensCard() {
        String uid = Fixtures.signUp();
        Fixtures.putAnimal(uid, "Rex", "gos", "gran", "mascle");
        String mix = Fixtures.putAnimal(uid, "Mix", "gat", "petit", "femella");
        MainActivity main = Fixtures.start(MainActivity.class, null);
        RecyclerView list = main.findViewById(R.id.animal_list);
        // Other tests' animals may also be listed, so the last two positions are expected to hold
        // the two written here: Rex, then Mix.
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        list.measure(0, 0);
        // RecyclerView creates holders only after layout; measuring and laying it out at 1080x1920
        // binds the scrolled-to rows so they can be looked up.
        list.layout(0, 0, 1080, 1920);
        assertEquals("Rex", title(list, last - 1));
        assertEquals("Mix", title(list, last));

        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleAnimalActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(mix, card.getStringExtra("PostID"));
    }

    private static String title(RecyclerView list, int position) {
        // The position must already be laid out, or findViewHolderForAdapterPosition returns null
        // and this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.post_title_txtview)).getText().toString();
    }

    @Test
    public void deleteAccountRemovesOwnDataOnly() {
        String other = Fixtures.signUp();
        String othersAnimal = Fixtures.putAnimal(other, "Nit", "gos", "petit", "mascle");
        // uid signs up last, so it is the signed-in account the deletion applies to.
        String uid = Fixtures.signUp();
        String mine = Fixtures.putAnimal(uid, "Bru", "gat", "gran", "mascle");
        // sent and received involve uid and must be deleted; foreign involves neither party as uid
        // and must stay.
        String sent = message(uid, other), received = message(other, uid), foreign = message(other, "ningu");

        MainActivity main = Fixtures.start(MainActivity.class, null);
        clickDialog(main, DialogInterface.BUTTON_POSITIVE);

        assertNull(Fixtures.read("animals/" + mine).getValue());
        assertNull(Fixtures.read(ChatActivity.MESSAGES + "/" + sent).getValue());
        assertNull(Fixtures.read(ChatActivity.MESSAGES + "/" + received).getValue());
        assertNotNull(Fixtures.read("animals/" + othersAnimal).getValue());
        assertNotNull(Fixtures.read(ChatActivity.MESSAGES + "/" + foreign).getValue());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // After deletion the user is expected to be signed out and sent to SignupActivity.
        assertEquals(SignupActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void cancelKeepsEverything() {
        String uid = Fixtures.signUp();
        String mine = Fixtures.putAnimal(uid, "Lluna", "gos", "mitja", "femella");
        String sent = message(uid, "altre");
        MainActivity main = Fixtures.start(MainActivity.class, null);
        clickDialog(main, DialogInterface.BUTTON_NEGATIVE);

        // Cancel only closes the dialog; the account, the data and the screen stay as they were.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertNotNull(Fixtures.read("animals/" + mine).getValue());
        assertNotNull(Fixtures.read(ChatActivity.MESSAGES + "/" + sent).getValue());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void menuStartsEachScreen() {
        Fixtures.signUp();
        MainActivity main = Fixtures.start(MainActivity.class, null);
        // Parallel arrays: the menu item at index i is expected to start screens[i].
        int[] items = {R.id.action_add, R.id.action_cerca, R.id.action_favorits, R.id.action_user};
        Class<?>[] screens = {AnimalActivity.class, Cerca_Activity.class, FavoritsActivity.class, UserActivity.class};
        for (int i = 0; i < items.length; i++) {
            shadowOf(main).clickMenuItem(items[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen its own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static String message(String sender, String receiver) {
        // Only sender and receiver are written, which is enough for the deletion to find the
        // message.
        Map<String, String> message = new HashMap<>();
        message.put("sender", sender);
        message.put("receiver", receiver);
        DatabaseReference ref = Fixtures.ref(ChatActivity.MESSAGES).push();
        ref.setValue(message);
        return ref.getKey();
    }

    private static void clickDialog(MainActivity main, int button) {
        shadowOf(main).clickMenuItem(R.id.action_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Fixtures.idle();
    }
}
