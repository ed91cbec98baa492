/*
 * Covers the animal card opened by key. It shows the stored fields. Its owner gets delete and
 * modify, while any other signed-in user gets message and favourite instead. It stops following
 * the record once destroyed, deletes only after the dialog is accepted, and stores a favourite as
 * a copy under the viewer. The open helper is also what ModifyAnimalActivityTest uses to reach the
 * edit form.
 */
package obmevia.uoc.ump;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SingleAnimalActivityTest {

    /**
     * The card finds its animal only through the "PostID" extra.
     */
    static SingleAnimalActivity open(String key) {
        return Fixtures.start(SingleAnimalActivity.class, new Intent().putExtra("PostID", key));
    }

    @Test
    public void cardShowsTheAnimalAndTheOwnersButtons() {
        String owner = Fixtures.signUp();
        String key = Fixtures.putAnimal(owner, "Rex", "gos", "gran", "mascle");
        SingleAnimalActivity card = open(key);
        assertEquals("Rex", ((TextView) card.findViewById(R.id.singleTitle)).getText().toString());
        assertEquals("gran", ((TextView) card.findViewById(R.id.singleMida)).getText().toString());
        assertEquals("desc Rex", ((TextView) card.findViewById(R.id.singleDesc)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.deleteBtn).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.modifyBtn).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.load_send_message).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.favorits).getVisibility());

        // A second sign-up leaves a different user signed in, so the reopened card shows the
        // visitor's view of the same animal.
        Fixtures.signUp();
        card = open(key);
        assertEquals(View.INVISIBLE, card.findViewById(R.id.deleteBtn).getVisibility());
        assertEquals(View.INVISIBLE, card.findViewById(R.id.modifyBtn).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.load_send_message).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.favorits).getVisibility());
        card.findViewById(R.id.load_send_message).performClick();
        Intent chat = shadowOf(card).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed to the animal's owner, not to the viewer who tapped the button.
        assertEquals(owner, chat.getStringExtra("user_id"));
        assertEquals(key, chat.getStringExtra("animal_id"));
        assertEquals("Rex", chat.getStringExtra("animal_name"));
    }

    @Test
    public void aClosedCardNoLongerFollowsTheAnimal() {
        String key = Fixtures.putAnimal(Fixtures.signUp(), "Rex", "gos", "gran", "mascle");
        // The activity is built through a controller so that the test can destroy it and still
        // reach its views.
        ActivityController<SingleAnimalActivity> card = Robolectric.buildActivity(SingleAnimalActivity.class, new Intent().putExtra("PostID", key)).setup();
        card.destroy();
        // With the in-memory database, any listener still registered would run at once, on this
        // thread, during this write.
        Fixtures.ref("animals/" + key + "/nom").setValue("Nou");
        // The title keeps the old name, so destroying the card must unregister its database
        // listener.
        assertEquals("Rex", ((TextView) card.get().findViewById(R.id.singleTitle)).getText().toString());
    }

    @Test
    public void deleteRemovesTheAnimalOnlyWhenAccepted() {
        String key = Fixtures.putAnimal(Fixtures.signUp(), "Nit", "gat", "petit", "femella");
        SingleAnimalActivity card = open(key);
        card.findViewById(R.id.deleteBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Fixtures.idle();
        assertTrue(card.isFinishing());
        assertNotNull(Fixtures.read("animals/" + key).getValue());

        // The card is reopened because the cancelled one has finished.
        card = open(key);
        card.findViewById(R.id.deleteBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Fixtures.idle();
        // After acceptance the whole animal node reads as null, not as an empty node.
        assertNull(Fixtures.read("animals/" + key).getValue());
        assertEquals(MainActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouriteStoresACopyForTheSignedInUser() {
        String key = Fixtures.putAnimal(Fixtures.signUp(), "Mix", "gat", "mitja", "mascle");
        String uid = Fixtures.signUp();
        SingleAnimalActivity card = open(key);
        card.findViewById(R.id.favorits).performClick();

        // The favourite sits under a generated key, so the test reads the first child of the
        // user's favorits.
        DataSnapshot favourite = Fixtures.read("users/" + uid + "/favorits").getChildren().iterator().next();
        assertEquals("Mix", favourite.child("nom").getValue());
        assertEquals(key, favourite.child("id_animal").getValue());
        // The copy carries the favouring user's id in id_usuari, not the owner's, while id_animal
        // still points at the original.
        assertEquals(uid, favourite.child("id_usuari").getValue());
        assertEquals(FavoritsActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }
}
