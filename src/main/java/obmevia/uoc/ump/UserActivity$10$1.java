/*
 * Handles the result of the password-reset mail task started by UserActivity$10 and reaches the
 * activity's views through owner.activity. On success it toasts and moves the screen from the
 * e-mail step to the code step; on failure it only toasts.
 */
package obmevia.uoc.ump;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class UserActivity$10$1 implements OnCompleteListener<Void> {
    public UserActivity$10$1(UserActivity$10 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {

        // Runs after the reset mail is sent; the progress bar is hidden on both outcomes.
        if (task.isSuccessful()) {

            Toast.makeText(owner.activity, "T'hem enviat un correu per restablir el password!", Toast.LENGTH_LONG).show();
            // The code step replaces the e-mail step; requestCode leads back to it.
            owner.activity.requestCode.setVisibility(View.VISIBLE);
            // The six code views are shown one by one; a view added to that set would also need a
            // line here.
            owner.activity.requestCode_01.setVisibility(View.VISIBLE);
            owner.activity.requestCode_02.setVisibility(View.VISIBLE);
            owner.activity.requestCode_03.setVisibility(View.VISIBLE);
            owner.activity.requestCode_04.setVisibility(View.VISIBLE);
            owner.activity.requestCode_05.setVisibility(View.VISIBLE);
            owner.activity.requestCode_06.setVisibility(View.VISIBLE);
            owner.activity.emaiClaim.setVisibility(View.GONE);
            owner.activity.requestEmail.setVisibility(View.GONE);
            owner.activity.getProgresBar().setVisibility(View.GONE);

        } else {

            // The e-mail step's views are left as they were, so the user can correct the address
            // and send again.
            Toast.makeText(owner.activity, "Hi ha hagut un error en enviar el correu!", Toast.LENGTH_LONG).show();
            owner.activity.getProgresBar().setVisibility(View.GONE);
        }
    }

    /**
     * Set once in the constructor; it is the only route this listener has to the activity and its
     * views.
     */
    public final UserActivity$10 owner;
}
