package obmevia.uoc.ump;

import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.google.firebase.storage.StorageReference;

public class ModifyAnimalActivity extends AppCompatActivity {
    private EditText textName, textDesc, textEdat, textCaracter;
    private String selectionGenere, selectionEspecie, selectionMida;
    private Uri uri;
    private StorageReference storage;
    private int mGender;

    static EditText access$300(ModifyAnimalActivity a) { return a.textName; }
    static EditText access$400(ModifyAnimalActivity a) { return a.textDesc; }
    static EditText access$500(ModifyAnimalActivity a) { return a.textEdat; }
    static EditText access$900(ModifyAnimalActivity a) { return a.textCaracter; }
    static String access$600(ModifyAnimalActivity a) { return a.selectionGenere; }
    static String access$700(ModifyAnimalActivity a) { return a.selectionEspecie; }
    static String access$800(ModifyAnimalActivity a) { return a.selectionMida; }
    static String access$602(ModifyAnimalActivity a, String v) { return a.selectionGenere = v; }
    static String access$702(ModifyAnimalActivity a, String v) { return a.selectionEspecie = v; }
    static String access$802(ModifyAnimalActivity a, String v) { return a.selectionMida = v; }
    static Uri access$1100(ModifyAnimalActivity a) { return a.uri; }
    static StorageReference access$1200(ModifyAnimalActivity a) { return a.storage; }
    static int access$1402(ModifyAnimalActivity a, int v) { return a.mGender = v; }
}
