/*
 * Screen for registering an animal: the user fills in text fields, picks species, size and gender
 * from three spinners and chooses a photo from the device. initObjects binds the views and
 * Firebase references, the spinner setup methods copy each selection into a string field, and
 * onActivityResult stores the chosen image Uri. Tapping the post button validates the inputs and
 * uploads the photo to Firebase Storage. Only after the upload succeeds does it write an Animal
 * record under "animals" in the Realtime Database and open MainActivity.
 */
package obmevia.uoc.ump;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import java.util.UUID;

import obmevia.uoc.ump.Model.Animal;

public class AnimalActivity extends AppCompatActivity {
    /**
     * Request code passed to startActivityForResult for the image picker; onActivityResult accepts
     * a result only when it comes back with this code.
     */
    static final int GALLERY_REQUEST_CODE = 2;

    private EditText textName;
    private EditText textDesc;
    private EditText textCaracter;
    private EditText textEdat;
    private Button postBtn;
    private ImageButton imageBtn;


    private StorageReference storage;
    private FirebaseDatabase database;
    private DatabaseReference databaseRef;
    private FirebaseAuth mAuth;
    private DatabaseReference mDatabaseUsers;
    private FirebaseUser mCurrentUser;
    /**
     * Content Uri of the picked photo; it stays null until onActivityResult receives a successful
     * pick, and while it is null posting is refused.
     */
    private Uri uri;

    private Spinner mGenderSpinner;
    private Spinner mEspecieSpinner;
    private Spinner mMidaSpinner;
    /**
     * Text of the item most recently reported as selected in each spinner; these strings, not
     * positions, are what get stored in the Animal record.
     */
    private String selectionMida;
    private String selectionEspecie;
    private String selectionGenere;
    private int mGender = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animal);
        getSupportActionBar().setLogo(R.mipmap.ump_app_icons06);
        getSupportActionBar().setTitle("ump: Afegeix un animal");
        // initObjects must run first, because the spinner setup methods and the rebinding of
        // mDatabaseUsers below dereference the fields it assigns.
        initObjects();
        setupSpinnerGender();
        setupSpinnerEspecie();
        setupSpinnerMida();


        // Rebinds mDatabaseUsers from the current user's node to the root "animals" node of the
        // same database; it relies on initObjects having set the field first.
        mDatabaseUsers = mDatabaseUsers.getDatabase().getReference().child("animals");

        postBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(AnimalActivity.this, "Donant d'alta animal...", Toast.LENGTH_LONG).show();
                // obtinc dades
                String PostName = textName.getText().toString().trim();
                String PostDesc = textDesc.getText().toString().trim();
                String PostCaracter = textCaracter.getText().toString().trim();
                String PostEdat = textEdat.getText().toString().trim();
                // Spinner selections are copied into locals so the upload callback uses the values
                // present at click time, even if a spinner changes while the upload runs.
                String PostMida = selectionMida;
                String PostEspecie = selectionEspecie;
                String PostGender = selectionGenere;

                // Name, description and caracter must be non-blank after trimming. Edat and the
                // spinner values are not checked here, so an empty age passes.
                if (TextUtils.isEmpty(PostDesc) || TextUtils.isEmpty(PostName) || TextUtils.isEmpty(PostCaracter)) {
                    Toast.makeText(AnimalActivity.this,
                            "Tots els camps han d'estar emplenats!",
                            Toast.LENGTH_LONG).show();
                } else {
                    // The photo check comes after the text check, so with blank fields and no
                    // photo only the fields message appears; returning here starts no upload.
                    if (uri == null)
                    {
                        Toast.makeText(AnimalActivity.this, "La foto es obligatoria!",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // defineixo el fitxer on deixar la imatge
                    // A random UUID before the picked file's name keeps each upload from
                    // overwriting another photo whose Uri ends in the same segment.
                    StorageReference filepath = storage.child("post_images").child(UUID.randomUUID() + "_" + uri.getLastPathSegment());

                    // If the upload fails, no record is written, the activity stays open and a
                    // message says so.
                    filepath.putFile(uri).addOnSuccessListener(new OnSuccessListener<UploadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                            // The URL taken from the finished upload snapshot is what the record
                            // stores as urlPhoto.
                            Uri downloadUrl = taskSnapshot.getDownloadUrl();
                            Toast.makeText(getApplicationContext(), "Animal donat d'alta correctament!", Toast.LENGTH_SHORT).show();
                            // An empty URL stops here after the upload: no database record is
                            // written and the activity stays open.
                            if (downloadUrl.toString().isEmpty())
                            {
                                Toast.makeText(AnimalActivity.this, "La foto es obligatoria!",Toast.LENGTH_LONG).show();
                                return;
                            }

                            // push() creates a child with a new unique key under "animals"; that
                            // key is copied into id_animal, so each record carries its own id.
                            DatabaseReference newAnimal = databaseRef.push();
                            Animal entry = new Animal();
                            // The owner is the uid of the user signed in at the moment the upload
                            // finishes, read from mAuth rather than from mCurrentUser.
                            entry.setId_usuari(mAuth.getCurrentUser().getUid());
                            entry.setId_animal(newAnimal.getKey());
                            entry.setCaracter(PostCaracter);
                            entry.setEdat(PostEdat);
                            entry.setGenere(PostGender);
                            entry.setUrlPhoto(downloadUrl.toString());
                            entry.setEspecie(PostEspecie);
                            entry.setMida(PostMida);
                            entry.setNom(PostName);
                            entry.setDescripcio(PostDesc);

                            // setValue replaces the whole node with the serialized Animal, so the
                            // composite field has to be written after it; in the other order it
                            // would be wiped.
                            newAnimal.setValue(entry);
                            // Joins the three spinner selections with underscores into one string.
                            // For especie X, mida Y and genere Z it stores "X_Y_Z", which can be
                            // matched as a single value.
                            newAnimal.child("especie_mida_genere").setValue(PostEspecie + "_" + PostMida + "_" + PostGender);

                            // MainActivity starts as soon as both writes are issued; the code
                            // neither waits for them to complete nor finishes this activity.
                            Intent intent = new Intent(AnimalActivity.this, MainActivity.class);
                            startActivity(intent);

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            Toast.makeText(AnimalActivity.this, "Hi ha hagut un error en pujar la foto!", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });
    }
    /**
     * Fills the gender spinner from R.array.array_gender_options and records the chosen label in
     * selectionGenere; the species and size setups follow the same pattern.
     */
    private void setupSpinnerGender() {

        ArrayAdapter genderSpinnerAdapter = ArrayAdapter.createFromResource(this,
                R.array.array_gender_options, android.R.layout.simple_spinner_item);


        genderSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mGenderSpinner.setAdapter(genderSpinnerAdapter);

        mGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast to String holds because createFromResource builds the adapter from a
                // string array resource.
                selectionGenere = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mGender = 0;
            }
        });
    }
    /**
     * Species options come from R.array.array_especie_options; selectionEspecie becomes the
     * especie field and the first part of especie_mida_genere.
     */
    private void setupSpinnerEspecie() {

        ArrayAdapter especieSpinnerAdapter = ArrayAdapter.createFromResource(this,
                R.array.array_especie_options, android.R.layout.simple_spinner_item);


        especieSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mEspecieSpinner.setAdapter(especieSpinnerAdapter);

        mEspecieSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectionEspecie = (String) parent.getItemAtPosition(position);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mGender = 0;
            }
        });
    }
    /**
     * Size options come from R.array.array_mida_options; selectionMida becomes the mida field and
     * the middle part of especie_mida_genere.
     */
    private void setupSpinnerMida() {

        ArrayAdapter midaSpinnerAdapter = ArrayAdapter.createFromResource(this,
                R.array.array_mida_options, android.R.layout.simple_spinner_item);


        midaSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        mMidaSpinner.setAdapter(midaSpinnerAdapter);

        mMidaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectionMida = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mGender = 0;
            }
        });
    }
    /**
     * Binds the views and sets up the Firebase references. It requires a signed-in user, since it
     * calls getUid() on the current user without a null check.
     */
    private void initObjects(){
        postBtn = (Button) findViewById(R.id.postBtn);
        textDesc = (EditText) findViewById(R.id.textDesc);
        textName = (EditText) findViewById(R.id.textTitle);
        textCaracter = (EditText) findViewById(R.id.caracter);
        textEdat = (EditText) findViewById(R.id.textedat);
        mGenderSpinner = (Spinner) findViewById(R.id.spinner_gender);
        mEspecieSpinner = (Spinner) findViewById(R.id.spinner_especie);
        mMidaSpinner = (Spinner) findViewById(R.id.spinner_mida);
        // Firebase storage
        storage = FirebaseStorage.getInstance().getReference();
        // info animals a la BD
        databaseRef = database.getInstance().getReference().child("animals");
        mAuth = FirebaseAuth.getInstance();
        mCurrentUser = mAuth.getCurrentUser();
        mDatabaseUsers = FirebaseDatabase.getInstance().getReference().child("users").child(mCurrentUser.getUid());
        // boto de foto
        imageBtn = (ImageButton) findViewById(R.id.imageBtn);
        imageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, GALLERY_REQUEST_CODE);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes leave uri and the button image unchanged, so any
        // photo chosen earlier stays selected.
        if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK) {
            uri = data.getData();
            // The chosen image is shown on the button itself as the preview.
            imageBtn.setImageURI(uri);
        }
    }

    // Accessors of the spinner pieces AnimalActivity$2-$4: each sets a field and returns the value.
    static String access$602(AnimalActivity activity, String value) {
        // Each accessor returns the value just stored, so a call can stand in for an assignment
        // expression.
        return activity.selectionGenere = value;
    }

    static String access$502(AnimalActivity activity, String value) {
        return activity.selectionEspecie = value;
    }

    static String access$402(AnimalActivity activity, String value) {
        return activity.selectionMida = value;
    }

    static int access$1102(AnimalActivity activity, int value) {
        return activity.mGender = value;
    }
}
