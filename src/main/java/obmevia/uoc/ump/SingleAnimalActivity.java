/*
 * Shows one animal record from the database's "animals" node, keyed by the "PostID" intent extra,
 * and lets the viewer act on it. onCreate calls initObjects first, which binds views, builds the
 * database references, reads the key and wires the delete-confirmation and modify buttons. Only
 * then is the value listener attached, because it needs post_key. Each snapshot refills the views,
 * rebinds the chat and favourites buttons with the latest values, and shows edit and delete only
 * to the user whose uid matches the record's "id_usuari". The listener is kept in a field so
 * onDestroy can detach it from the same path.
 */
package obmevia.uoc.ump;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;

import obmevia.uoc.ump.Model.Animal;

/**
 * Activitat que es fa servir per veure la fitxa d'un animal
 */
public class SingleAnimalActivity extends AppCompatActivity {

    private ImageView singelImage;
    private TextView singleTitle, singleMida, singleGen, singleEspecie, singleCaracter, singleDesc,singleEdat;
    /**
     * Child key of the animal under "animals", read from the launching intent in initObjects; it
     * stays null until then, so every database call that uses it must run after initObjects.
     */
    String post_key=null;
    private DatabaseReference mDatabase, mDatabaseUsers;
    private FirebaseAuth mAuth;
    private Button deleteBtn, modifyBtn, chat_btn;
    private FloatingActionButton favorits;
    /**
     * Kept so onDestroy can remove exactly this listener; without that, updates would keep
     * arriving after the screen is gone.
     */
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_animal);
        getSupportActionBar().setTitle("ump: Fitxa de l'animal");

        // Must run before the listener is attached, since mDatabase, mAuth, post_key and all the
        // views used by onDataChange are assigned there.
        initObjects();

        // addValueEventListener fires once with the current data and again on every later change
        // to this animal until the screen is destroyed, so the views and click listeners below are
        // refreshed each time.
        listener = mDatabase.child(post_key).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each field is cast straight to String, so a child that is missing comes back as
                // null and is shown as empty text.
                String post_title = (String) dataSnapshot.child("nom").getValue();
                final String post_desc = (String) dataSnapshot.child("descripcio").getValue();
                final String post_image = (String) dataSnapshot.child("urlPhoto").getValue();
                String post_gen = (String) dataSnapshot.child("genere").getValue();
                final String post_edat = (String) dataSnapshot.child("edat").getValue();
                final String post_especie = (String) dataSnapshot.child("especie").getValue();
                final String post_id_animal = (String) dataSnapshot.child("id_animal").getValue();
                final String post_mida = (String) dataSnapshot.child("mida").getValue();
                final String post_caracter = (String) dataSnapshot.child("caracter").getValue();
                final String post_uid = (String) dataSnapshot.child("id_usuari").getValue();

                singleTitle.setText(post_title);
                singleDesc.setText(post_desc);
                singleGen.setText(post_gen);
                singleMida.setText(post_mida);
                singleEspecie.setText(post_especie);
                singleCaracter.setText(post_caracter);
                singleEdat.setText(post_edat);

                Picasso.with(SingleAnimalActivity.this).load(post_image).fit().into(singelImage);

                //Si l'usuari és el que ha creat la fitxa de l'animal, pot esborrar o modificar-la
                if (mAuth.getCurrentUser().getUid().equals(post_uid)) {
                    deleteBtn.setVisibility(View.VISIBLE);
                    modifyBtn.setVisibility(View.VISIBLE);
                    chat_btn.setVisibility(View.INVISIBLE);
                    favorits.setVisibility(View.INVISIBLE);
                }

                //Botó per enviar missatge al xat
                chat_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent chatIntent = new Intent(SingleAnimalActivity.this, ChatActivity.class);
                        chatIntent.putExtra("user_id", post_uid);
                        chatIntent.putExtra("animal_id", post_key);
                        chatIntent.putExtra("animal_name", post_title);
                        startActivity(chatIntent);
                    }
                });

                //Botó per afegir l'animal al llistat de favorits de l'usuari
                favorits.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The copy stored in favourites takes the current user's uid as id_usuari,
                        // not the creator's; the creator's uid stays only in post_uid.
                        Animal animal = new Animal();
                        animal.setDescripcio(post_desc);
                        animal.setId_usuari(mAuth.getCurrentUser().getUid());
                        animal.setMida(post_mida);
                        animal.setEdat(post_edat);
                        animal.setNom(post_title);
                        animal.setGenere(post_gen);
                        animal.setCaracter(post_caracter);
                        animal.setEspecie(post_especie);
                        animal.setUrlPhoto(post_image);
                        animal.setId_animal(post_id_animal);

                        // push() creates a new unique child key on each call, so tapping twice
                        // stores two separate copies of the same animal.
                        mDatabaseUsers.child(mAuth.getCurrentUser().getUid()).child("favorits").push().setValue(animal);
                        Toast.makeText(SingleAnimalActivity.this, "Animal afegit al llistat de Favorits!", Toast.LENGTH_LONG).show();
                        // The favourites screen receives the creator's uid (post_uid) as
                        // "user_id", not the current user's.
                        startActivity(new Intent(SingleAnimalActivity.this, FavoritsActivity.class).putExtra("user_id", post_uid));
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDatabase.child(post_key).removeEventListener(listener);
    }

    public void initObjects() {
        chat_btn = (Button) findViewById(R.id.load_send_message);
        favorits = (FloatingActionButton) findViewById(R.id.favorits);
        singelImage = (ImageView) findViewById(R.id.singleImageview);
        singleTitle = (TextView) findViewById(R.id.singleTitle);
        singleGen = (TextView) findViewById(R.id.singleGenere);
        singleMida = (TextView) findViewById(R.id.singleMida);
        singleEspecie = (TextView) findViewById(R.id.singleEspecie);
        singleCaracter = (TextView) findViewById(R.id.singleCaracter);
        singleDesc = (TextView) findViewById(R.id.singleDesc);
        singleEdat = (TextView) findViewById(R.id.singleEdat);
        mDatabase = FirebaseDatabase.getInstance().getReference().child("animals");
        mDatabaseUsers = FirebaseDatabase.getInstance().getReference().child("users");
        // Precondition: the starting intent must carry a "PostID" string extra; getExtras()
        // returns null when an intent has no extras at all.
        post_key = getIntent().getExtras().getString("PostID");
        deleteBtn = (Button) findViewById(R.id.deleteBtn);
        modifyBtn = (Button) findViewById(R.id.modifyBtn);
        mAuth = FirebaseAuth.getInstance();
        // Hidden by default so a non-creator never sees them; the owner check in onDataChange is
        // the only place that shows them.
        deleteBtn.setVisibility(View.INVISIBLE);
        modifyBtn.setVisibility(View.INVISIBLE);

        //Popup per confirmar l'esborrat de la fitxa de l'animal
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Estas segur de que vols eliminar l'animal?");
        builder.setPositiveButton(R.string.confirmar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                aceptar();
            }
        });
        builder.setNegativeButton(R.string.cancel_lar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id){
                cancelar();
            }
        });
        // Built once and reused on every delete tap instead of being recreated.
        final AlertDialog alert = builder.create();


        //Si l'usuari prem en el botó d'esborrar, es mostra el popup. Si fa servir botó anterior es cancela
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.show();

                // The colours are set after show() because an AlertDialog creates its buttons only
                // when it is first shown, so getButton would return null before that.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.GREEN);
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });

        //Si l'usuari prem en el botó de modificar, s'obrirà la ModifyAnimalActivity on podrà modificar les dades que vulgui
        modifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent modifyIntent = new Intent(SingleAnimalActivity.this, ModifyAnimalActivity.class);
                modifyIntent.putExtra("PostID", post_key);

                startActivity(modifyIntent);
            }
        });
    }

    /**
     * Acció de esborrar l'animal
     */
    private void aceptar(){
        // Deletes the whole animal node. The call does not wait for completion, so the main screen
        // and the toast below appear whether or not the removal succeeds. The still-attached
        // listener then receives the now-empty snapshot.
        mDatabase.child(post_key).removeValue();

        // This activity is not finished here, so it stays in the back stack under the main screen.
        Intent mainintent = new Intent(SingleAnimalActivity.this, MainActivity.class);
        startActivity(mainintent);
        //Quan finalitza l'esborrat, mostra un misstage emergent
        Context context = SingleAnimalActivity.this;
        CharSequence msg = "Donat de baixa correctament!";
        int duration = Toast.LENGTH_SHORT;

        Toast t = Toast.makeText(context, msg, duration);
        t.show();
    }

    /**
     * Acció de cancel·lar l'esborrat de l'animal
     */
    private void cancelar(){
        // The dialog closes by itself when a button is tapped; finish() additionally closes this
        // whole screen, so cancelling returns to the previous screen.
        finish();
    }

    // Accessors of the pieces SingleAnimalActivity$1-$3, in the order that $1 uses them.
    static TextView access$000(SingleAnimalActivity activity) {
        // Each of these accessors hands back one private field unchanged, letting code outside the
        // class body reach it.
        return activity.singleTitle;
    }

    static TextView access$100(SingleAnimalActivity activity) {
        return activity.singleDesc;
    }

    static TextView access$200(SingleAnimalActivity activity) {
        return activity.singleGen;
    }

    static TextView access$300(SingleAnimalActivity activity) {
        return activity.singleMida;
    }

    static TextView access$400(SingleAnimalActivity activity) {
        return activity.singleEspecie;
    }

    static TextView access$500(SingleAnimalActivity activity) {
        return activity.singleCaracter;
    }

    static TextView access$600(SingleAnimalActivity activity) {
        return activity.singleEdat;
    }

    static ImageView access$700(SingleAnimalActivity activity) {
        return activity.singelImage;
    }

    static FirebaseAuth access$800(SingleAnimalActivity activity) {
        return activity.mAuth;
    }

    static Button access$900(SingleAnimalActivity activity) {
        return activity.deleteBtn;
    }

    static Button access$1000(SingleAnimalActivity activity) {
        return activity.modifyBtn;
    }

    static Button access$1100(SingleAnimalActivity activity) {
        return activity.chat_btn;
    }

    static FloatingActionButton access$1200(SingleAnimalActivity activity) {
        return activity.favorits;
    }

    static DatabaseReference access$1300(SingleAnimalActivity activity) {
        return activity.mDatabaseUsers;
    }

    /**
     * Starts the delete path described in aceptar: the node is removed, the main screen opens and
     * a toast is shown.
     */
    static void access$1400(SingleAnimalActivity activity) {
        activity.aceptar();
    }

    /**
     * Closes this screen through cancelar.
     */
    static void access$1500(SingleAnimalActivity activity) {
        activity.cancelar();
    }
}
