package obmevia.uoc.ump;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class UserActivity$10$1 implements OnCompleteListener<Void> {
    public UserActivity$10$1(UserActivity$10 owner) {
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
}
