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

        // Only the new-email and password fields stay visible; the profile, reset and edit views
        // are hidden so one form is shown at a time.
        activity.getResetEmailText().setVisibility(View.GONE);
        activity.getNewEmailText().setVisibility(View.VISIBLE);
        activity.getEmailText().setVisibility(View.GONE);
        activity.getEmail().setVisibility(View.GONE);
        activity.getPosicioText().setVisibility(View.GONE);
        activity.getPosicio().setVisibility(View.GONE);
        activity.getPassword().setVisibility(View.VISIBLE);
        activity.getTreball().setVisibility(View.GONE);
        activity.getEditar().setVisibility(View.GONE);
    }

    public static final long serialVersionUID = 5983109004923012257L;

    public final UserActivity activity;
}
