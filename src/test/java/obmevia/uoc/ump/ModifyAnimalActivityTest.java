/*
 * Checks that editing an animal from its card overwrites the record under its existing key. It
 * also checks that an empty name, or a save without a newly picked photo, leaves the stored record
 * as it was. Each case opens the edit form through the card's modify button, so the form runs on
 * the intent the card really builds.
 */
package obmevia.uoc.ump;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyAnimalActivityTest {

    /** The owner opens the animal's card and taps modify, as the app does. */
    private static ModifyAnimalActivity openFromCard(String key) {
        SingleAnimalActivity card = SingleAnimalActivityTest.open(key);
        card.findViewById(R.id.modifyBtn).performClick();
        // The form is started from the intent that the modify click queued, so it gets whatever
        // extras the card passes.
        return Fixtures.start(ModifyAnimalActivity.class, shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void changesLandUnderTheSameKey() {
        String owner = Fixtures.signUp();
        String key = Fixtures.putAnimal(owner, "Rex", "gos", "gran", "mascle");
        ModifyAnimalActivity form = openFromCard(key);
        AnimalActivityTest.fill(form, "Rex II");
        // These three selections must come out as the single field "ocell_petit_femella": species,
        // size and gender joined with underscores.
        AnimalActivityTest.choose(form, 1, 2, 0);
        AnimalActivityTest.pickPhoto(form);
        form.findViewById(R.id.postBtn).performClick();
        Fixtures.idle();

        assertEquals("Rex II", Fixtures.read("animals/" + key + "/nom").getValue());
        assertEquals("ocell_petit_femella", Fixtures.read("animals/" + key + "/especie_mida_genere").getValue());
        // The owner and the id_animal copy stay the original ones, so a modification never moves
        // the animal to another key or owner.
        assertEquals(owner, Fixtures.read("animals/" + key + "/id_usuari").getValue());
        assertEquals(key, Fixtures.read("animals/" + key + "/id_animal").getValue());
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // A newly opened card shows the new name, so other screens see the edit and not only the
        // form.
        TextView title = SingleAnimalActivityTest.open(key).findViewById(R.id.singleTitle);
        assertEquals("Rex II", title.getText().toString());
    }

    @Test
    public void emptyFieldOrNoNewPhotoWriteNothing() {
        String key = Fixtures.putAnimal(Fixtures.signUp(), "Nit", "gat", "petit", "femella");
        ModifyAnimalActivity form = openFromCard(key);
        AnimalActivityTest.fill(form, "");
        AnimalActivityTest.pickPhoto(form);
        form.findViewById(R.id.postBtn).performClick();
        // Case one: a blank name is refused with this toast even though a photo was picked.
        assertEquals("Tots els camps han d'estar emplenats", ShadowToast.getTextOfLatestToast());

        // Case two uses a fresh form with a valid name but no pickPhoto call.
        form = openFromCard(key);
        AnimalActivityTest.fill(form, "Nit II");
        form.findViewById(R.id.postBtn).performClick();
        Fixtures.idle();
        assertEquals(" Es obligatori modificar la foto de l'animal!", ShadowToast.getTextOfLatestToast());
        // The name is still the old one, so the photo check runs before anything is written.
        assertEquals("Nit", Fixtures.read("animals/" + key + "/nom").getValue());
    }
}
