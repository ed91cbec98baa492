package obmevia.uoc.ump;

import com.android.tools.ir.runtime.IncrementalChange;
import com.android.tools.ir.runtime.InstantReloadException;

/**
 * Click handler for the save action: validates the form, then uploads the chosen image and hands
 * every field to the success callback.
 */
public class ModifyAnimalActivity$2 implements android.view.View.OnClickListener {
    public static final long serialVersionUID = -6559255817434782403L;

    /**
     * When non-null, every method and the constructor route their call through this object instead
     * of running their own body.
     */
    public static transient volatile IncrementalChange $change;
    public final obmevia.uoc.ump.ModifyAnimalActivity this$0;

    public void onClick(android.view.View view) {
        IncrementalChange change = $change;
        if (change != null) {
            // The dispatched body replaces this one entirely, so nothing below runs while a swap
            // is active.
            change._access$dispatch("onClick.(Landroid/view/View;)V", new java.lang.Object[]{ this, view });
            return;
        }
        android.widget.Toast.makeText(this.this$0, "Modificant dades de l'animal...", android.widget.Toast.LENGTH_LONG).show();
        // Each text field is trimmed, so input made only of spaces counts as empty in the check
        // below.
        final java.lang.String PostName = obmevia.uoc.ump.ModifyAnimalActivity.access$300(this.this$0).getText().toString().trim();
        final java.lang.String PostDesc = obmevia.uoc.ump.ModifyAnimalActivity.access$400(this.this$0).getText().toString().trim();
        final java.lang.String PostEdat = obmevia.uoc.ump.ModifyAnimalActivity.access$500(this.this$0).getText().toString().trim();
        final java.lang.String PostCaracter = obmevia.uoc.ump.ModifyAnimalActivity.access$900(this.this$0).getText().toString().trim();
        // The spinner selections are read as stored, with no trim and no emptiness check; they may
        // still be null if no item was ever picked.
        final java.lang.String PostMida = obmevia.uoc.ump.ModifyAnimalActivity.access$800(this.this$0);
        final java.lang.String PostEspecie = obmevia.uoc.ump.ModifyAnimalActivity.access$700(this.this$0);
        final java.lang.String PostGender = obmevia.uoc.ump.ModifyAnimalActivity.access$600(this.this$0);
        // Edat is not part of this check, so an empty age still reaches the upload.
        if ((android.text.TextUtils.isEmpty(PostDesc) || android.text.TextUtils.isEmpty(PostName)) || android.text.TextUtils.isEmpty(PostCaracter)) {
            android.widget.Toast.makeText(this.this$0, "Tots els camps han d'estar emplenats", android.widget.Toast.LENGTH_LONG).show();
        }
        else if (obmevia.uoc.ump.ModifyAnimalActivity.access$1100(this.this$0) == null) {
            android.widget.Toast.makeText(this.this$0.getApplicationContext(), " Es obligatori modificar la foto de l'animal!", android.widget.Toast.LENGTH_SHORT).show();
        }
        else {
            // The storage object name is a random UUID before the last path segment of the picked
            // Uri, so no upload overwrites another photo whose Uri ends in the same segment.
            final com.google.firebase.storage.StorageReference filepath = obmevia.uoc.ump.ModifyAnimalActivity.access$1200(this.this$0).child("post_images").child(java.util.UUID.randomUUID() + "_" + obmevia.uoc.ump.ModifyAnimalActivity.access$1100(this.this$0).getLastPathSegment());
            // All field values are captured before the upload starts, so later edits during the
            // upload are not saved; a failed upload saves nothing and shows a message.
            filepath.putFile(obmevia.uoc.ump.ModifyAnimalActivity.access$1100(this.this$0)).addOnSuccessListener(new obmevia.uoc.ump.ModifyAnimalActivity$2$1(this, PostCaracter, PostEdat, PostGender, PostEspecie, PostMida, PostName, PostDesc))
                    .addOnFailureListener(new com.google.android.gms.tasks.OnFailureListener() {
                        public void onFailure(java.lang.Exception e) {
                            android.widget.Toast.makeText(ModifyAnimalActivity$2.this.this$0, "Hi ha hagut un error en pujar la foto!", android.widget.Toast.LENGTH_LONG).show();
                        }
                    });
        }
    }

    /**
     * Keeps the outer activity; when a hot-swapped version is loaded, its constructor body is run instead.
     *
     * @param activity the outer activity.
     */
    public ModifyAnimalActivity$2(obmevia.uoc.ump.ModifyAnimalActivity activity) {
        IncrementalChange change = $change;
        this.this$0 = activity;
        if (change != null) {
            java.lang.Object[] initArgs = new java.lang.Object[]{ null, activity, new java.lang.Object[0] };
            java.lang.Object[] initResult = (java.lang.Object[]) change._access$dispatch("init$args.([Lcvillare/uoc/ump/ModifyAnimalActivity$2;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)Ljava/lang/Object;", initArgs);
            java.lang.Object[] bodyArgs = (java.lang.Object[]) initResult[0];
            bodyArgs[0] = this;
            change._access$dispatch("init$body.(Lcvillare/uoc/ump/ModifyAnimalActivity$2;Lcvillare/uoc/ump/ModifyAnimalActivity;[Ljava/lang/Object;)V", bodyArgs);
        }
    }

    /**
     * Runs the superclass method whose name-and-signature string is s, selected by its String
     * hash; an unknown string raises InstantReloadException.
     */
    public static java.lang.Object access$super(ModifyAnimalActivity$2 o, java.lang.String s, java.lang.Object... os) {
        try {
            switch (s.hashCode()) {
                case -2128160755:
                    return o.super$toString();
                case -1554832987:
                    o.super$finalize();
                    return null;
                case -1021472056:
                    o.super$wait(((java.lang.Number) os[0]).longValue());
                    return null;
                case 201261558:
                    return o.super$getClass();
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    return new java.lang.Integer(hashCode);
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    return new java.lang.Boolean(equals);
                }
                case 2025021518:
                    return o.super$clone();
                default:
                    throw new InstantReloadException(java.lang.String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, java.lang.Integer.valueOf(s.hashCode()), "obmevia/uoc/ump/ModifyAnimalActivity$2"));
            }
        } catch (java.lang.Throwable undeclared) {
            // Checked exceptions from the super calls pass through unwrapped as if unchecked.
            throw rethrow$(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @java.lang.SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow$(java.lang.Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is; the
        // declared return value is never produced.
        throw (T) thrown;
    }

    private java.lang.String super$toString() {
        return super.toString();
    }

    private void super$finalize() throws java.lang.Throwable {
        super.finalize();
    }

    private void super$wait(long timeout) throws java.lang.InterruptedException {
        super.wait(timeout);
    }

    private java.lang.Class super$getClass() {
        return super.getClass();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(java.lang.Object other) {
        return super.equals(other);
    }

    private java.lang.Object super$clone() throws java.lang.CloneNotSupportedException {
        return super.clone();
    }

}
