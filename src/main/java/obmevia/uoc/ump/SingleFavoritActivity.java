/*
 * Shows one favourite animal of the signed-in user and lets the user remove it from their
 * favourites. The data lives in Realtime Database at users/<uid>/favorits/<PostID>. onCreate first
 * calls initObjects, which binds the views, resolves the database reference and the key from the
 * intent, and builds the confirmation dialog. It then attaches a value listener that fills the
 * text fields and loads the photo with Picasso whenever the node changes, and onDestroy detaches
 * that listener. Confirming the dialog deletes the node and opens MainActivity, while cancelling
 * closes this screen.
 */
package obmevia.uoc.ump;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

public class SingleFavoritActivity extends AppCompatActivity {

    /**
     * Filled from the "PostID" intent extra in initObjects, and appended as the child key under
     * mDatabase for reading, deleting and detaching the listener.
     */
    String post_key =null; // key del post
    /**
     * Points at the whole favorits node of the current user rather than one post, so every access
     * adds post_key.
     */
    private DatabaseReference mDatabase;
    private ImageView singelImage;
    private TextView singleTitle, singleDesc, singleGen, singleMida, singleEspecie, singleCaracter, singleEdat;
    private Button deleteBtn;

    private FirebaseAuth mAuth;
    /**
     * Kept so that onDestroy can detach the exact listener instance attached in onCreate.
     */
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_favorit);

        getSupportActionBar().setTitle("ump: Fitxa de l'animal");

        // Must run before the listener is attached, because mDatabase and post_key stay null until
        // initObjects sets them.
        this.initObjects();


        // A value listener fires once with the current data and again after every change to the
        // node, so the views stay up to date while the activity lives.
        listener = mDatabase.child(post_key).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // Each child value is cast to String, and a child missing from the snapshot gives
                // null, which setText shows as empty text.
                String post_title = (String) dataSnapshot.child("nom").getValue();
                String post_desc = (String) dataSnapshot.child("descripcio").getValue();
                String post_image = (String) dataSnapshot.child("urlPhoto").getValue();
                String post_gen = (String) dataSnapshot.child("genere").getValue();
                String post_especie = (String) dataSnapshot.child("especie").getValue();
                String post_mida = (String) dataSnapshot.child("mida").getValue();
                String post_caracter = (String) dataSnapshot.child("caracter").getValue();
                String post_edat = (String) dataSnapshot.child("edat").getValue();



                singleTitle.setText(post_title);
                singleDesc.setText(post_desc);
                singleEdat.setText(post_edat);
                singleGen.setText(post_gen);
                singleMida.setText(post_mida);
                singleEspecie.setText(post_especie);
                singleCaracter.setText(post_caracter);

                // fit() resizes the downloaded image to the measured size of the ImageView.
                Picasso.with(SingleFavoritActivity.this).load(post_image).fit().into(singelImage);




            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Rebuilds the same path as in onCreate, since the listener is removed from the reference
        // it was added to.
        mDatabase.child(post_key).removeEventListener(listener);
    }

    /**
     * Vinculem les etiquetes del .xml
     */
    public void initObjects(){
        singelImage = (ImageView) findViewById(R.id.singleImageview);
        singleTitle = (TextView) findViewById(R.id.singleTitle);
        singleGen = (TextView) findViewById(R.id.singleGenere);
        singleMida = (TextView) findViewById(R.id.singleMida);
        singleEspecie = (TextView) findViewById(R.id.singleEspecie);
        singleCaracter = (TextView) findViewById(R.id.singleCaracter);
        singleEdat = (TextView) findViewById(R.id.singleEdat);
        mAuth = FirebaseAuth.getInstance(); //firebase autentificació
        singleDesc = (TextView) findViewById(R.id.singleDesc);
        // Resolves to users/<uid>/favorits for the user who is signed in now.
        mDatabase = FirebaseDatabase.getInstance().getReference().child("users").child(mAuth.getCurrentUser().getUid()).child("favorits");
        post_key = getIntent().getExtras().getString("PostID");
        deleteBtn = (Button) findViewById(R.id.deleteBtn);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Estas segur de que vols eliminar l'animal del llistat de favorits?");

        /**
         * Creem el botons positiu i negatiu pel dialeg de confirmació
         * En el cas d'acceptar ho gestiona el mètode aceptar()
         * I en el cas de cancel·lar el mètode cancelar();
         */
        builder.setPositiveButton(R.string.confirmar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                aceptar();

            }
        });
        builder.setNegativeButton(R.string.cancel_lar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                cancelar();
            }
        });

        // Built once here and reused on every press of deleteBtn.
        final AlertDialog dialog = builder.create();



        /**
         * Al apretar el botó eliminar es crida el mètode show()
         * Amb getButton(n); establim el color dels botos.
         * -1 és el positiu, -2 és el negatiu.
         */


        deleteBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.show(); //es crida el mètode per sortir el popup
                // The colours are set after show() because the dialog creates its buttons only
                // once it has been shown.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.GREEN);
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.RED);
            }
        });

    }





    /**
     * Si es clicka al botó eliminar s'esborra la key dels favorits.
     */
    private void aceptar (){

        // Removes the whole favourite entry for this post_key, with all its fields, from the
        // current user's list.
        mDatabase.child(post_key).removeValue();

        //es crea un intent per poder avançar a MainActivity
        Intent mainintent = new Intent(SingleFavoritActivity.this, MainActivity.class);
        // Starts MainActivity without finishing this activity, so this screen stays in the back
        // stack.
        startActivity(mainintent);

        //Creem un missatge d'informació amb el seguent Toast:
        Toast t = Toast.makeText(SingleFavoritActivity.this,
                "Donat de baixa correctamet",
                Toast.LENGTH_SHORT);
        t.show ();


    }


    /**
     * Si es cancel·la el diàleg es tanca l'activitat.
     */
    private void cancelar (){
        // Closing the activity returns the user to the previous screen and triggers onDestroy,
        // which detaches the listener.
        finish();
    }

}
