package obmevia.uoc.ump;

import android.view.View;

/**
 * Switches the screen into change-email mode.
 */
public class UserActivity$3 implements View.OnClickListener {

    public UserActivity$3(UserActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Only the new-email field and its button stay visible; the profile, reset and other forms
        // are hidden so one form is shown at a time.
        activity.getResetEmailText().setVisibility(View.GONE);
        activity.getNewEmailText().setVisibility(View.VISIBLE);
        activity.getRequestEmailButton().setVisibility(View.GONE);
        activity.getEmail().setVisibility(View.GONE);
        activity.getChangeNameButton().setVisibility(View.GONE);
        activity.getPasswordText().setVisibility(View.GONE);
        activity.getChangeEmailButton().setVisibility(View.VISIBLE);
        activity.getChangePasswordButton().setVisibility(View.GONE);
        activity.getNameText().setVisibility(View.GONE);
    }

    public static final long serialVersionUID = 5983109004923012257L;

    public final UserActivity activity;
}
