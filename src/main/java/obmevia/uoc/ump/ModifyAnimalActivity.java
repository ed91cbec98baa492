package obmevia.uoc.ump;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

/**
 * Screen for modifying an animal: the same form as AnimalActivity. A new photo is required; it is
 * uploaded first and ModifyAnimalActivity$2$1 then updates the record under the same key.
 */
public class ModifyAnimalActivity extends AppCompatActivity {
    static final int GALLERY_REQUEST_CODE = 2;

    private EditText textName;
    private EditText textDesc;
    private EditText textCaracter;
    private EditText textEdat;
    private Button postBtn;
    private ImageButton imageBtn;

    private StorageReference storage;
    private DatabaseReference databaseRef;
    String post_key = null;
    private Uri uri;

    private Spinner mGenderSpinner;
    private Spinner mEspecieSpinner;
    private Spinner mMidaSpinner;
    private String selectionMida;
    private String selectionEspecie;
    private String selectionGenere;
    private int mGender = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal);
        getSupportActionBar().setLogo(R.mipmap.ump_app_icons06);
        getSupportActionBar().setTitle("ump: Modifica l'animal");
        initObjects();
        setupSpinner(mGenderSpinner, R.array.array_gender_options, new ModifyAnimalActivity$3(this));
        setupSpinner(mEspecieSpinner, R.array.array_especie_options, new ModifyAnimalActivity$4(this));
        setupSpinner(mMidaSpinner, R.array.array_mida_options, new ModifyAnimalActivity$5(this));
        postBtn.setOnClickListener(new ModifyAnimalActivity$2(this));
        imageBtn.setOnClickListener(new ModifyAnimalActivity$6(this));
    }

    private void setupSpinner(Spinner spinner, int options, AdapterView.OnItemSelectedListener listener) {
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this, options, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);
    }

    private void initObjects() {
        postBtn = (Button) findViewById(R.id.postBtn);
        textDesc = (EditText) findViewById(R.id.textDesc);
        textName = (EditText) findViewById(R.id.textTitle);
        textCaracter = (EditText) findViewById(R.id.caracter);
        textEdat = (EditText) findViewById(R.id.textedat);
        mGenderSpinner = (Spinner) findViewById(R.id.spinner_gender);
        mEspecieSpinner = (Spinner) findViewById(R.id.spinner_especie);
        mMidaSpinner = (Spinner) findViewById(R.id.spinner_mida);
        imageBtn = (ImageButton) findViewById(R.id.imageBtn);
        storage = FirebaseStorage.getInstance().getReference();
        databaseRef = FirebaseDatabase.getInstance().getReference().child("animals");
        // The key of the animal under "animals", as SingleAnimalActivity passes it.
        post_key = getIntent().getExtras().getString("PostID");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK) {
            uri = data.getData();
            imageBtn.setImageURI(uri);
        }
    }

    // Accessors of the pieces ModifyAnimalActivity$2-$6 and $2$1.
    static EditText access$300(ModifyAnimalActivity activity) {
        return activity.textName;
    }

    static EditText access$400(ModifyAnimalActivity activity) {
        return activity.textDesc;
    }

    static EditText access$500(ModifyAnimalActivity activity) {
        return activity.textEdat;
    }

    static EditText access$900(ModifyAnimalActivity activity) {
        return activity.textCaracter;
    }

    static String access$600(ModifyAnimalActivity activity) {
        return activity.selectionGenere;
    }

    static String access$700(ModifyAnimalActivity activity) {
        return activity.selectionEspecie;
    }

    static String access$800(ModifyAnimalActivity activity) {
        return activity.selectionMida;
    }

    static String access$602(ModifyAnimalActivity activity, String value) {
        return activity.selectionGenere = value;
    }

    static String access$702(ModifyAnimalActivity activity, String value) {
        return activity.selectionEspecie = value;
    }

    static String access$802(ModifyAnimalActivity activity, String value) {
        return activity.selectionMida = value;
    }

    static DatabaseReference access$1000(ModifyAnimalActivity activity) {
        return activity.databaseRef;
    }

    static Uri access$1100(ModifyAnimalActivity activity) {
        return activity.uri;
    }

    static StorageReference access$1200(ModifyAnimalActivity activity) {
        return activity.storage;
    }

    static int access$1402(ModifyAnimalActivity activity, int value) {
        return activity.mGender = value;
    }
}
