package obmevia.uoc.ump;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;

public class UserActivity extends AppCompatActivity {
    View emaiClaim, requestCode, requestCode_01, requestCode_02, requestCode_03, requestCode_04, requestCode_05, requestCode_06, requestEmail;
    private ProgressBar progressBar;
    private EditText resetEmailText, newEmailText, password, name;
    private TextView emailText, email, posicioText, posicio, treball;
    private Button editar;
    private FirebaseAuth auth;
    private DatabaseReference databaseReference;

    public ProgressBar getProgresBar() { return progressBar; }
    public EditText getResetEmailText() { return resetEmailText; }
    public FirebaseAuth getAuth() { return auth; }
    public EditText getNewEmailText() { return newEmailText; }
    public TextView getEmailText() { return emailText; }
    public TextView getEmail() { return email; }
    public TextView getPosicioText() { return posicioText; }
    public TextView getPosicio() { return posicio; }
    public EditText getPassword() { return password; }
    public TextView getTreball() { return treball; }
    public Button getEditar() { return editar; }
    public DatabaseReference getDatabaseReference() { return databaseReference; }

    static View access$300(UserActivity a) { return a.emailText; }
    static View access$400(UserActivity a) { return a.email; }
    static View access$500(UserActivity a) { return a.posicio; }
    static EditText access$600(UserActivity a) { return a.name; }
    static View access$700(UserActivity a) { return a.editar; }
    static EditText access$800(UserActivity a) { return a.password; }
    static View access$900(UserActivity a) { return a.treball; }
    static View access$1000(UserActivity a) { return a.editar; }
    static View access$1100(UserActivity a) { return a.posicioText; }
    static ProgressBar access$1200(UserActivity a) { return a.progressBar; }
    static FirebaseAuth access$1300(UserActivity a) { return a.auth; }
    static DatabaseReference access$1400(UserActivity a) { return a.databaseReference; }
}
