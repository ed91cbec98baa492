/*
 * Completion listener for the email change started in UserActivity$4, reaching the activity
 * through that owner. On success it writes the trimmed new address to the "email" child under the
 * current user's uid, shows a toast and signs out, so the next login uses the new address. On
 * failure it only shows an error toast. Both branches hide the progress bar that UserActivity$4
 * made visible.
 */
package obmevia.uoc.ump;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

public class UserActivity$4$1 implements OnCompleteListener<Void> {
    public UserActivity$4$1(UserActivity$4 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {

        if (task.isSuccessful()) {

            // Keep the stored profile email in sync with the auth account
            owner.activity.getDatabaseReference().child(owner.activity.getAuth().getCurrentUser().getUid()).child("email").setValue(owner.activity.getNewEmailText().getText().toString().trim());
            Toast.makeText(owner.activity, "Correu electronic actualitzat, accedeix amb el nou compte ara!", Toast.LENGTH_LONG).show();
            // The sign-out comes after the database write, because the write reads
            // getCurrentUser().getUid().
            FirebaseAuth.getInstance().signOut();
            owner.activity.getProgresBar().setVisibility(View.GONE);

        } else {

            Toast.makeText(owner.activity, "Hi ha hagut un error en actualitzar el correu!", Toast.LENGTH_LONG).show();
            owner.activity.getProgresBar().setVisibility(View.GONE);
        }
    }

    public static final long serialVersionUID = -805561549616335154L;

    public final UserActivity$4 owner;
}
