/*
 * Click handler for the change-email button that calls updateEmail on the captured FirebaseUser
 * with the trimmed new address and passes the result to UserActivity$4$1.
 */
package obmevia.uoc.ump;

import android.view.View;

import com.google.firebase.auth.FirebaseUser;

public class UserActivity$4 implements View.OnClickListener {

    public UserActivity$4(UserActivity activity, FirebaseUser user) {
        super();
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        activity.getProgresBar().setVisibility(View.VISIBLE);
        // The call needs both a non-null user and non-blank text. With a null user and valid text,
        // the else branch only hides the bar and sets no error.
        if ( user != null && !activity.getNewEmailText().getText().toString().trim().equals("")) {
            user.updateEmail(activity.getNewEmailText().getText().toString().trim()).addOnCompleteListener(new UserActivity$4$1(this));
        } else {
            if (activity.getNewEmailText().getText().toString().trim().equals("")) {
                activity.getNewEmailText().setError("Introdueix un correu");
            }
            activity.getProgresBar().setVisibility(View.GONE);
        }
    }

    public static final long serialVersionUID = 2087274854613323663L;

    public final UserActivity activity;
    public final FirebaseUser user;
}
