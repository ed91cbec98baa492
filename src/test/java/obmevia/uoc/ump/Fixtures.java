package obmevia.uoc.ump;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import obmevia.uoc.ump.Model.Animal;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: accounts, records and photos of their own, and running the main looper. */
final class Fixtures {
    /**
     * The counter, together with nanoTime, keeps addresses distinct within a run and across runs.
     */
    private static int accounts;

    /** Signs up a new account, which stays signed in, and returns its uid. */
    static String signUp() {
        String email = "user" + (++accounts) + "_" + System.nanoTime() + "@ump.cat";
        // "secret1" has 7 characters, above the 6-character minimum that signup enforces.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        // Reads the new account right after the create call, so it must already be the current
        // user here.
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    static DatabaseReference ref(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /** Writes an animal as AnimalActivity does and returns its key. */
    static String putAnimal(String owner, String nom, String especie, String mida, String genere) {
        DatabaseReference ref = ref("animals").push();
        Animal animal = new Animal(nom, ref.getKey(), genere, especie, "tranquil", mida, owner, photo().toString(), "desc " + nom, "2");
        ref.setValue(animal);
        // The combined key is species, size and gender joined by underscores, in that order, as
        // AnimalActivity is expected to write it.
        ref.child("especie_mida_genere").setValue(especie + "_" + mida + "_" + genere);
        return ref.getKey();
    }

    /** The data at a path now. */
    static DataSnapshot read(String path) {
        // A one-element array, because the anonymous listener can only write into an effectively
        // final local.
        DataSnapshot[] result = new DataSnapshot[1];
        ref(path).addListenerForSingleValueEvent(new com.google.firebase.database.ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                result[0] = snapshot;
            }

            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        return result[0];
    }

    /** A small picture file, as a gallery pick returns it. */
    static Uri photo() {
        try {
            // Every call creates a new file in the cache directory, so two calls never share a
            // URI.
            File file = File.createTempFile("photo", ".png", RuntimeEnvironment.getApplication().getCacheDir());
            // A 4 by 4 black RGB image, enough for a valid PNG.
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
            return Uri.fromFile(file);
        } catch (IOException e) {
            // An I/O failure fails the test instead of yielding a missing photo.
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup drives the activity through create, start and resume.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
