package obmevia.uoc.ump;

import android.support.v7.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;

public class MainActivity extends AppCompatActivity {
    private FirebaseAuth mAuth;

    static FirebaseAuth access$000(MainActivity activity) {
        return activity.mAuth;
    }

    static void access$100(MainActivity activity) {
    }

    static void access$200(MainActivity activity) {
    }
}
