/*
 * On a click, switches the user screen from its code-entry views to its email views by writing
 * visibility directly onto fields of the UserActivity passed in.
 */
package obmevia.uoc.ump;

import android.view.View;

public class UserActivityClickListener implements View.OnClickListener {
    final UserActivity activity;

    public UserActivityClickListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each view read here must already be assigned on the activity when the click arrives,
        // otherwise the call fails on a null reference.
        activity.emaiClaim.setVisibility(View.VISIBLE);

        activity.requestCode.setVisibility(View.GONE);
        activity.requestCode_01.setVisibility(View.GONE);
        activity.requestCode_02.setVisibility(View.GONE);
        activity.requestCode_03.setVisibility(View.GONE);
        activity.requestCode_04.setVisibility(View.GONE);
        activity.requestCode_05.setVisibility(View.GONE);
        activity.requestCode_06.setVisibility(View.GONE);
        activity.requestEmail.setVisibility(View.VISIBLE);
    }
}
