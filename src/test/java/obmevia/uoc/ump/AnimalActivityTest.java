/*
 * Robolectric tests of posting an animal through AnimalActivity. Each test signs up a fresh
 * account and fills the shared form. It answers the gallery pick with a temporary picture, taps
 * post and reads the animals node back. Records are matched to the test by their id_usuari field.
 * The helpers fill, choose and pickPhoto are static so other form tests can use them. pickPhoto
 * relies on the photo button starting an activity for result.
 */
package obmevia.uoc.ump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.database.DataSnapshot;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimalActivityTest {
    private String uid;
    private AnimalActivity activity;

    @Before
    public void open() {
        // A new uid per test keeps ownAnimal from matching records that other tests wrote to the
        // same database.
        uid = Fixtures.signUp();
        activity = Fixtures.start(AnimalActivity.class, null);
    }

    @Test
    public void postingStoresTheAnimalAndOpensTheList() {
        fill(activity, "Rex " + uid);
        // Spinner positions, not values: gender 1, especie 1 and mida 2 are expected to be stored
        // below as gat_gran_femella, in especie_mida_genere order.
        choose(activity, 1, 1, 2);
        pickPhoto(activity);
        activity.findViewById(R.id.postBtn).performClick();
        // Runs the work the click queued on the main looper before anything is read back.
        Fixtures.idle();

        DataSnapshot animal = ownAnimal();
        // The record's own key is expected to be repeated inside it as id_animal.
        assertEquals(animal.getKey(), animal.child("id_animal").getValue());
        assertEquals("Rex " + uid, animal.child("nom").getValue());
        assertEquals("bo", animal.child("caracter").getValue());
        assertEquals("3", animal.child("edat").getValue());
        assertEquals("gat_gran_femella", animal.child("especie_mida_genere").getValue());
        // Fixtures.photo returns a file: Uri, and the stored urlPhoto is expected to keep that
        // scheme.
        assertTrue(((String) animal.child("urlPhoto").getValue()).startsWith("file:"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldsOrNoPhotoWriteNothing() {
        // An empty name with a photo is refused at once; the toast is checked without idling
        // first.
        fill(activity, "");
        pickPhoto(activity);
        activity.findViewById(R.id.postBtn).performClick();
        assertEquals("Tots els camps han d'estar emplenats!", ShadowToast.getTextOfLatestToast());

        // A fresh activity, so this second case starts with no photo picked.
        activity = Fixtures.start(AnimalActivity.class, null);
        fill(activity, "Nina");
        activity.findViewById(R.id.postBtn).performClick();
        Fixtures.idle();
        assertEquals("La foto es obligatoria!", ShadowToast.getTextOfLatestToast());
        // Neither refusal may leave a record for this uid.
        assertNull(ownAnimal());
    }

    @Test
    public void photosWhoseUrisEndAlikeAreStoredApart() {
        Uri first = Fixtures.photo();
        // Builds cacheDir/other/<same file name>, so both Uris end in the same last segment, for
        // example photoN.png, but name different files.
        File other = new File(new File(first.getPath()).getParentFile(), "other/" + first.getLastPathSegment());
        other.getParentFile().mkdirs();
        assertTrue(new File(Fixtures.photo().getPath()).renameTo(other));
        for (Uri photo : new Uri[]{first, Uri.fromFile(other)}) {
            fill(activity, "Duo");
            pickPhoto(activity, photo);
            activity.findViewById(R.id.postBtn).performClick();
            Fixtures.idle();
        }
        Set<Object> photos = new HashSet<>();
        for (DataSnapshot animal : Fixtures.read("animals").getChildren()) {
            if (uid.equals(animal.child("id_usuari").getValue())) {
                photos.add(animal.child("urlPhoto").getValue());
            }
        }
        // Two distinct urlPhoto values show that the second post neither overwrote nor reused the
        // first post's stored photo.
        assertEquals(2, photos.size());
    }

    /** Fills the text fields of the animal form that AnimalActivity and ModifyAnimalActivity share. */
    static void fill(Activity form, String name) {
        ((EditText) form.findViewById(R.id.textTitle)).setText(name);
        ((EditText) form.findViewById(R.id.textDesc)).setText("Molt carinyos");
        ((EditText) form.findViewById(R.id.caracter)).setText("bo");
        ((EditText) form.findViewById(R.id.textedat)).setText("3");
    }

    /**
     * Selects by position, then idles so that any selection work the spinners queued runs before
     * submit.
     */
    static void choose(Activity form, int gender, int especie, int mida) {
        ((Spinner) form.findViewById(R.id.spinner_gender)).setSelection(gender);
        ((Spinner) form.findViewById(R.id.spinner_especie)).setSelection(especie);
        ((Spinner) form.findViewById(R.id.spinner_mida)).setSelection(mida);
        Fixtures.idle();
    }

    /** Taps the photo button and answers the gallery pick with a picture. */
    static void pickPhoto(Activity form) {
        pickPhoto(form, Fixtures.photo());
    }

    static void pickPhoto(Activity form, Uri photo) {
        form.findViewById(R.id.imageBtn).performClick();
        // The request intent is echoed back in receiveResult, so the result matches the request
        // the activity made.
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /**
     * Returns the first child in the order read whose id_usuari is this uid, or null when there is
     * none.
     */
    private DataSnapshot ownAnimal() {
        for (DataSnapshot animal : Fixtures.read("animals").getChildren()) {
            if (uid.equals(animal.child("id_usuari").getValue())) {
                return animal;
            }
        }
        return null;
    }
}
