/*
 * Auth-state listener that sends the user to LoginActivity and finishes UserActivity whenever
 * Firebase reports that no user is signed in.
 */
package obmevia.uoc.ump;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class UserActivity$2 implements FirebaseAuth.AuthStateListener {

    public UserActivity$2(UserActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth) {
        // getCurrentUser() is null when signed out; with a non-null user the screen is left as it
        // is.
        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
        // Signed out: go back to the login screen
        if(firebaseUser == null) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            // finish() drops UserActivity so Back cannot return to a signed-out profile.
            activity.finish();
        }
    }

    public static final long serialVersionUID = -4152780726818082526L;

    public final UserActivity activity;
}
