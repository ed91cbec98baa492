package obmevia.uoc.ump;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Profile screen of the signed-in user: shows the account's e-mail and lets the user change the
 * e-mail ($3, $4), the password ($5, $6) or the name ($7, $8), or ask for a password-reset mail
 * ($10). Each mode shows its own field and button and hides the other forms.
 */
public class UserActivity extends AppCompatActivity {
    // Reset mail: the e-mail step (emaiClaim is the e-mail field, requestEmail its button) and the
    // code step (requestCode goes back to the e-mail step, requestCode_01..06 hold the code).
    View emaiClaim, requestEmail, requestCode, requestCode_01, requestCode_02, requestCode_03, requestCode_04, requestCode_05, requestCode_06;

    private ProgressBar progressBar;
    private TextView email;
    private Button btnChangeEmail, btnChangePassword, btnChangeName;
    private EditText newEmail, password, name;
    private Button changeEmail, changePassword, changeName;

    private FirebaseAuth auth;
    private FirebaseAuth.AuthStateListener authListener;
    private DatabaseReference databaseReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initObjects, because every findViewById there looks up this layout.
        // Without the layout those lookups return null.
        setContentView(R.layout.activity_user);
        getSupportActionBar().setLogo(R.mipmap.ump_app_icons06);
        getSupportActionBar().setTitle("ump: El meu perfil");
        initObjects();

        // Needs a signed-in user. With none, getCurrentUser returns null and the next line throws.
        FirebaseUser user = auth.getCurrentUser();
        email.setText(user.getEmail());

        // Signed out (after a new e-mail or password): back to the login screen
        authListener = new UserActivity$2(this);

        btnChangeEmail.setOnClickListener(new UserActivity$3(this));
        btnChangePassword.setOnClickListener(new UserActivity$5(this));
        btnChangeName.setOnClickListener(new UserActivity$7(this));
        // These three listeners are given the user read once above, not the account that is
        // current when the button is tapped.
        changeEmail.setOnClickListener(new UserActivity$4(this, user));
        changePassword.setOnClickListener(new UserActivity$6(this, user));
        changeName.setOnClickListener(new UserActivity$8(this, user));
        requestEmail.setOnClickListener(new UserActivity$10(this));
        requestCode.setOnClickListener(new UserActivityClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is added in onStart and removed in onStop, so it only reacts while the
        // screen is visible. It is also never registered twice across restarts.
        auth.addAuthStateListener(authListener);
    }

    @Override
    protected void onStop() {
        super.onStop();
        auth.removeAuthStateListener(authListener);
    }

    /**
     * Must run before any listener is set and before onCreate reads auth, since the listeners and
     * getters all go through these fields.
     */
    private void initObjects() {
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        email = (TextView) findViewById(R.id.email);
        btnChangeEmail = (Button) findViewById(R.id.btnChangeEmail);
        btnChangePassword = (Button) findViewById(R.id.btnChangePassword);
        btnChangeName = (Button) findViewById(R.id.btnChangeName);
        newEmail = (EditText) findViewById(R.id.newEmail);
        changeEmail = (Button) findViewById(R.id.changeEmail);
        password = (EditText) findViewById(R.id.password);
        changePassword = (Button) findViewById(R.id.changePassword);
        name = (EditText) findViewById(R.id.name);
        changeName = (Button) findViewById(R.id.changeName);
        emaiClaim = findViewById(R.id.emaiClaim);
        requestEmail = findViewById(R.id.requestEmail);
        requestCode = findViewById(R.id.requestCode);
        requestCode_01 = findViewById(R.id.requestCode_01);
        requestCode_02 = findViewById(R.id.requestCode_02);
        requestCode_03 = findViewById(R.id.requestCode_03);
        requestCode_04 = findViewById(R.id.requestCode_04);
        requestCode_05 = findViewById(R.id.requestCode_05);
        requestCode_06 = findViewById(R.id.requestCode_06);
        auth = FirebaseAuth.getInstance();
        // dades dels usuaris a la BD
        databaseReference = FirebaseDatabase.getInstance().getReference().child("users");
    }

    // What the pieces read ($3 shows the e-mail form and hides the other forms, the reset step and
    // the profile).
    public ProgressBar getProgresBar() { return progressBar; }
    /**
     * emaiClaim is held as a plain View. This cast throws ClassCastException unless the layout's
     * emaiClaim is an EditText.
     */
    public EditText getResetEmailText() { return (EditText) emaiClaim; }
    public FirebaseAuth getAuth() { return auth; }
    public EditText getNewEmailText() { return newEmail; }
    public View getRequestEmailButton() { return requestEmail; }
    public TextView getEmail() { return email; }
    public View getChangeNameButton() { return changeName; }
    public View getPasswordText() { return password; }
    public View getChangeEmailButton() { return changeEmail; }
    public View getChangePasswordButton() { return changePassword; }
    public View getNameText() { return name; }
    public DatabaseReference getDatabaseReference() { return databaseReference; }

    // Read by $5 to $8 and $6$1: the same views as the getters above.
    static View access$300(UserActivity a) { return a.emaiClaim; }
    static View access$400(UserActivity a) { return a.newEmail; }
    static View access$500(UserActivity a) { return a.requestEmail; }
    static EditText access$600(UserActivity a) { return a.name; }
    static View access$700(UserActivity a) { return a.changeName; }
    static EditText access$800(UserActivity a) { return a.password; }
    static View access$900(UserActivity a) { return a.changeEmail; }
    static View access$1000(UserActivity a) { return a.changePassword; }
    static View access$1100(UserActivity a) { return a.email; }
    static ProgressBar access$1200(UserActivity a) { return a.progressBar; }
    static FirebaseAuth access$1300(UserActivity a) { return a.auth; }
    static DatabaseReference access$1400(UserActivity a) { return a.databaseReference; }
}
