/*
 * Robolectric tests of the favourites list and its single card. Favourites are written directly
 * under users/<uid>/favorits for the account that is signed in. The tests cover opening a card
 * from the list, deleting through the card's dialog and cancelling it. They also check that a
 * destroyed card no longer updates.
 */
package obmevia.uoc.ump;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import obmevia.uoc.ump.Model.Animal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritsTest {

    private String favorit(String uid, String nom) {
        DatabaseReference ref = Fixtures.ref("users/" + uid + "/favorits").push();
        // Same argument order as Fixtures.putAnimal; the id, character, photo, description and age
        // are left null.
        ref.setValue(new Animal(nom, null, "mascle", "gos", null, "petit", uid, null, null, null));
        return ref.getKey();
    }

    /**
     * Presses a button of the most recent dialog, then idles so the work it queued runs.
     */
    private void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        Fixtures.idle();
    }

    @Test
    public void listsFavouritesAndRemovesOneFromItsCard() {
        String uid = Fixtures.signUp();
        String rex = favorit(uid, "Rex"), f = "users/" + uid + "/favorits/";
        String mix = favorit(uid, "Mix");
        // user_id is set to altre, yet the signed-in user's two favourites are expected, so the
        // list follows the account, not this extra.
        FavoritsActivity list = Fixtures.start(FavoritsActivity.class, new Intent().putExtra("user_id", "altre"));
        RecyclerView recycler = list.findViewById(R.id.favorits_list);
        assertEquals(2, recycler.getAdapter().getItemCount());
        // Position 0 is expected to be Rex, the first pushed; push keys sort in creation order.
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(rex, open.getStringExtra("PostID"));

        SingleFavoritActivity card = Fixtures.start(SingleFavoritActivity.class, open);
        assertEquals("Rex", ((TextView) card.findViewById(R.id.singleTitle)).getText().toString());
        card.findViewById(R.id.deleteBtn).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertNull(Fixtures.read(f + rex).getValue());
        assertNotNull(Fixtures.read(f + mix).getValue());
        assertEquals(MainActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // The list activity is still alive, so it is expected to drop the deleted favourite
        // without being restarted.
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void aClosedCardNoLongerFollowsTheFavourite() {
        String uid = Fixtures.signUp();
        String rex = favorit(uid, "Rex");
        // Built directly, without Fixtures.start, so it can be destroyed through its controller.
        ActivityController<SingleFavoritActivity> card = Robolectric.buildActivity(SingleFavoritActivity.class, new Intent().putExtra("PostID", rex)).setup();
        card.destroy();
        // A change written after destroy must not reach the card; its title keeps the name it read
        // while alive.
        Fixtures.ref("users/" + uid + "/favorits/" + rex + "/nom").setValue("Nou");
        assertEquals("Rex", ((TextView) card.get().findViewById(R.id.singleTitle)).getText().toString());
    }

    @Test
    public void cancelClosesTheCardAndKeepsTheFavourite() {
        String uid = Fixtures.signUp();
        String rex = favorit(uid, "Rex");
        SingleFavoritActivity card = Fixtures.start(SingleFavoritActivity.class, new Intent().putExtra("PostID", rex));
        card.findViewById(R.id.deleteBtn).performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        // The negative button is expected to finish the card as well as close the dialog.
        assertTrue(card.isFinishing());
        assertNotNull(Fixtures.read("users/" + uid + "/favorits/" + rex).getValue());
    }
}
