/*
 * Listens for a Firebase Realtime Database value read and copies one animal record into the views
 * of the SingleAnimalActivity it holds. onDataChange reads ten child values by key as strings and
 * writes seven of them into text views. It loads the photo URL into an image view with Picasso,
 * then compares the signed-in user's uid with the record's user id. When the ids match, it shows
 * one pair of controls and hides the other; otherwise visibility is left as it was. Finally it
 * attaches click listeners to two controls, giving them the values read here. Each public method
 * first checks the static $change hook and, when it is set, forwards its arguments there and skips
 * its own body.
 */
package obmevia.uoc.ump;

import android.view.View;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

public class SingleAnimalActivity$1 implements ValueEventListener {
    public static final long serialVersionUID = 6045939449323965396L;
    // Instant Run hook: when set, calls are redirected to the patched implementation
    public static transient volatile IncrementalChange $change;
    /**
     * The activity whose views this listener fills and whose static accessors it calls; being
     * final, each listener stays tied to one activity.
     */
    public final SingleAnimalActivity activity;

    // Instant Run entry point that selects which constructor a patched class runs
    SingleAnimalActivity$1(Object[] args, InstantReloadException ignored) {
        // args[1] carries the constructor signature, and its String hash picks the branch; a
        // signature not listed throws, naming the string, its hash and this class.
        String signature = (String) args[1];
        switch (signature.hashCode()) {
            case -1968665286:
                // This recognised signature leaves activity null, so the instance has no views to
                // fill.
                activity = null;
                return;
            case -161162261:
                activity = (SingleAnimalActivity) args[2];
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{signature, Integer.valueOf(signature.hashCode()), "obmevia/uoc/ump/SingleAnimalActivity$1"}));
        }
    }


    /**
     * Stores the activity before consulting $change, so the field is set even when a patch takes
     * over. When patched, init$args rewrites the argument array first; element 0 of its result is
     * then reused as the body's arguments, with slot 0 set to this instance for init$body.
     */
    public SingleAnimalActivity$1(SingleAnimalActivity activity) {
        IncrementalChange change = $change;
        this.activity = activity;
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = null;
            args[1] = activity;
            args[2] = new Object[0];
            Object[] initArgs = (Object[]) change._access$dispatch("init$args.([Lcvillare/uoc/ump/SingleAnimalActivity$1;Lcvillare/uoc/ump/SingleAnimalActivity;[Ljava/lang/Object;)Ljava/lang/Object;", args);
            Object[] bodyArgs = (Object[]) initArgs[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/SingleAnimalActivity$1;Lcvillare/uoc/ump/SingleAnimalActivity;[Ljava/lang/Object;)V", bodyArgs);
            return;
        }
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onDataChange.(Lcom/google/firebase/database/DataSnapshot;)V", new Object[]{this, dataSnapshot});
            return;
        }
        // Each child is looked up by key and cast to String; a missing child yields null from
        // getValue, and that null is passed on to the views, the Picasso load and the owner
        // comparison below.
        String name = (String) dataSnapshot.child("nom").getValue();
        String description = (String) dataSnapshot.child("descripcio").getValue();
        String imageUrl = (String) dataSnapshot.child("urlPhoto").getValue();
        String gender = (String) dataSnapshot.child("genere").getValue();
        String age = (String) dataSnapshot.child("edat").getValue();
        String species = (String) dataSnapshot.child("especie").getValue();
        String animalId = (String) dataSnapshot.child("id_animal").getValue();
        String size = (String) dataSnapshot.child("mida").getValue();
        String character = (String) dataSnapshot.child("caracter").getValue();
        String userId = (String) dataSnapshot.child("id_usuari").getValue();
        // Text is filled in the order name, description, gender, size, species, character, age;
        // animalId and userId are never displayed, only handed to the listeners below.
        SingleAnimalActivity.access$000(activity).setText(name);
        SingleAnimalActivity.access$100(activity).setText(description);
        SingleAnimalActivity.access$200(activity).setText(gender);
        SingleAnimalActivity.access$300(activity).setText(size);
        SingleAnimalActivity.access$400(activity).setText(species);
        SingleAnimalActivity.access$500(activity).setText(character);
        SingleAnimalActivity.access$600(activity).setText(age);
        // fit() scales the image to the target view's bounds, so Picasso waits until that view has
        // been measured before decoding.
        Picasso.with(activity).load(imageUrl).fit().into(SingleAnimalActivity.access$700(activity));
        // If the record has no id_usuari child, userId is null and equals returns false, so the
        // owner controls are not revealed.
        if (SingleAnimalActivity.access$800(activity).getCurrentUser().getUid().equals(userId)) {
            // The owner sees the first pair of controls; the other two are hidden but still take
            // up layout space.
            SingleAnimalActivity.access$900(activity).setVisibility(View.VISIBLE);
            SingleAnimalActivity.access$1000(activity).setVisibility(View.VISIBLE);
            SingleAnimalActivity.access$1100(activity).setVisibility(View.INVISIBLE);
            SingleAnimalActivity.access$1200(activity).setVisibility(View.INVISIBLE);
        }
        // Both listeners are attached whether or not the owner branch ran, and setOnClickListener
        // replaces any earlier listener, so each call to onDataChange leaves listeners holding the
        // latest values.
        SingleAnimalActivity.access$1100(activity).setOnClickListener(new SingleAnimalActivity$1$1(this, userId, name));
        // Passes all ten values read above in this exact order; the SingleAnimalActivity$1$2
        // constructor has to accept them in the same order.
        SingleAnimalActivity.access$1200(activity).setOnClickListener(new SingleAnimalActivity$1$2(this, description, size, age, name, gender, character, species, imageUrl, animalId, userId));
    }

    /**
     * Without a patch the read error is ignored: nothing is logged and the views keep whatever
     * they showed before.
     */
    public void onCancelled(DatabaseError databaseError) {
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onCancelled.(Lcom/google/firebase/database/DatabaseError;)V", new Object[]{this, databaseError});
            return;
        }
    }

    // Instant Run entry point for calling superclass methods from patched code
    public static Object access$super(SingleAnimalActivity$1 instance, String name, Object... args) {
        try {
            // The hash of the requested method name selects one of seven Object methods; hashCode
            // and equals results are boxed because the return type is Object, and the void ones
            // return null.
            switch (name.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1021472056:
                    // The timeout arrives boxed, so any Number is accepted and narrowed to long.
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 1403628309:
                    return new Integer(instance.super$hashCode());
                case 1814730534:
                    return new Boolean(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{name, Integer.valueOf(name.hashCode()), "obmevia/uoc/ump/SingleAnimalActivity$1"}));
            }
        } catch (Throwable thrown) {
            // Every throwable, including the InstantReloadException from the default branch,
            // leaves unchanged through rethrow$.
            throw rethrow$(thrown);
        }
    }

    /**
     * Throws its argument as is, checked or not: the cast to T is unchecked and erased, and the
     * RuntimeException return type only lets callers write throw rethrow$(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each private helper below calls Object's own implementation directly; within this class they
     * are called only from access$super.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
