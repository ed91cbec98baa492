/*
 * Click handler that asks Firebase Auth to send a password-reset email to the trimmed address in
 * the reset field. It shows the progress bar first and hands the request's completion to a
 * UserActivity$10$1 listener.
 */
package obmevia.uoc.ump;

import android.view.View;

public class UserActivity$10 implements View.OnClickListener {
    public final UserActivity activity;
    public UserActivity$10(UserActivity activity) {
        super();

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.getProgresBar().setVisibility(View.VISIBLE);

        // Because the text is trimmed, input of only spaces counts as empty and takes the else
        // branch.
        if (!activity.getResetEmailText().getText().toString().trim().equals("")) {

            activity.getAuth().sendPasswordResetEmail(activity.getResetEmailText().getText().toString().trim()).addOnCompleteListener(new UserActivity$10$1(this));

        } else {

            activity.getResetEmailText().setError("Introdueix un correu");
            // No request was sent, so no completion callback will hide the bar; it must be hidden
            // here.
            activity.getProgresBar().setVisibility(View.GONE);
        }
    }

    public static final long serialVersionUID = -2020784972979228543L;
}
