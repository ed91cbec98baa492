/*
 * Handles a click by reading four trimmed text fields and three selection strings from the outer
 * activity. It requires non-empty name, description and character text and a picked photo Uri,
 * then uploads that photo to Firebase Storage under post_images. A successful upload hands the
 * captured values to ModifyAnimalActivity$2$1, and a failed one shows a toast. Each entry point
 * first checks the static $change hook and forwards the call to it when set, and access$super lets
 * that hook reach the Object methods.
 */
package obmevia.uoc.ump;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.storage.StorageReference;

import java.util.UUID;

public class ModifyAnimalActivity$2 implements View.OnClickListener {
    public static final long serialVersionUID = -6559255817434782403L;

    /**
     * One hook shared by all instances. While it is null, each method runs its own body, and
     * volatile makes a hook set on another thread visible here.
     */
    public static transient volatile IncrementalChange $change;
    public final ModifyAnimalActivity this$0;

    public void onClick(View view) {
        // Read into a local once, so the null check and the dispatch use the same hook even if the
        // field changes in between.
        IncrementalChange change = $change;
        if (change != null) {
            change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{ this, view });
            return;
        }
        // Shown on every click before any check, so it appears even when a check below stops the
        // upload.
        Toast.makeText(this.this$0, "Modificant dades de l'animal...", Toast.LENGTH_LONG).show();
        final String PostName = ModifyAnimalActivity.access$300(this.this$0).getText().toString().trim();
        final String PostDesc = ModifyAnimalActivity.access$400(this.this$0).getText().toString().trim();
        final String PostEdat = ModifyAnimalActivity.access$500(this.this$0).getText().toString().trim();
        final String PostCaracter = ModifyAnimalActivity.access$900(this.this$0).getText().toString().trim();
        // These three arrive as plain strings and, like the age text, are not checked for
        // emptiness.
        final String PostMida = ModifyAnimalActivity.access$800(this.this$0);
        final String PostEspecie = ModifyAnimalActivity.access$700(this.this$0);
        final String PostGender = ModifyAnimalActivity.access$600(this.this$0);
        // Text checks come first. With an empty name and no photo picked, only the fields message
        // is shown and nothing is uploaded; the photo message appears only once all three texts
        // are filled.
        if (TextUtils.isEmpty(PostDesc) || TextUtils.isEmpty(PostName) || TextUtils.isEmpty(PostCaracter)) {
            Toast.makeText(this.this$0, "Tots els camps han d'estar emplenats", Toast.LENGTH_LONG).show();
        }
        else if (ModifyAnimalActivity.access$1100(this.this$0) == null) {
            Toast.makeText(this.this$0.getApplicationContext(), " Es obligatori modificar la foto de l'animal!", Toast.LENGTH_SHORT).show();
        }
        else {
            // The storage object name is a random UUID before the last path segment of the picked
            // Uri, so no upload overwrites another photo whose Uri ends in the same segment.
            final StorageReference filepath = ModifyAnimalActivity.access$1200(this.this$0).child("post_images").child(UUID.randomUUID() + "_" + ModifyAnimalActivity.access$1100(this.this$0).getLastPathSegment());
            // All field values are captured before the upload starts, so later edits during the
            // upload are not saved; a failed upload saves nothing and shows a message.
            filepath.putFile(ModifyAnimalActivity.access$1100(this.this$0)).addOnSuccessListener(new ModifyAnimalActivity$2$1(this, PostCaracter, PostEdat, PostGender, PostEspecie, PostMida, PostName, PostDesc))
                    .addOnFailureListener(new OnFailureListener() {
                        // Runs only when putFile fails. The success listener is then not called,
                        // so the captured values are never used.
                        public void onFailure(Exception e) {
                            Toast.makeText(ModifyAnimalActivity$2.this.this$0, "Hi ha hagut un error en pujar la foto!", Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    /**
     * Keeps the outer activity; when a hot-swapped version is loaded, its constructor body is run instead.
     *
     * @param activity the outer activity.
     */
    public ModifyAnimalActivity$2(ModifyAnimalActivity activity) {
        // this$0 is assigned before the hook is consulted, so the outer activity is kept whether
        // or not a hook is active.
        IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            Object[] initArgs = new Object[]{ null, activity, new Object[0] };
            // init$args gets a null placeholder in slot 0. The first element of its result is the
            // argument array for init$body, whose slot 0 is then filled with this object.
            Object[] initResult = (Object[]) change._access$dispatch("init$args.([Lcvillare/uoc/ump/ModifyAnimalActivity$2;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            Object[] bodyArgs = (Object[]) initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/ModifyAnimalActivity$2;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    public static Object access$super(ModifyAnimalActivity$2 o, String s, Object... os) {
        try {
            // Compares the hash of the requested name against fixed values, each leading to one
            // super$ helper. A name that matches none throws InstantReloadException, quoting the
            // name, its hash and this class.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "obmevia/uoc/ump/ModifyAnimalActivity$2"));
            }
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions from finalize, wait or clone escape unwrapped
        // and undeclared. The RuntimeException return type only lets callers write throw
        // rethrow$(...), since the method never returns.
        throw (T) thrown;
    }

    /**
     * These helpers expose the Object implementations, because a super call can only be made from
     * inside the class itself.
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
