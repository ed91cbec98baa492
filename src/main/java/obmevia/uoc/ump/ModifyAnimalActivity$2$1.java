package obmevia.uoc.ump;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.UploadTask;

/**
 * Runs once the new photo is uploaded: writes the new values into the animal's record under the
 * same key (its owner and id stay) and goes back to the list.
 */
public class ModifyAnimalActivity$2$1 implements OnSuccessListener<UploadTask.TaskSnapshot> {

    public ModifyAnimalActivity$2$1(ModifyAnimalActivity$2 owner, String caracter, String edat, String genere,
                                    String especie, String mida, String nom, String descripcio) {
        super();
        this.owner = owner;
        this.caracter = caracter;
        this.edat = edat;
        this.genere = genere;
        this.especie = especie;
        this.mida = mida;
        this.nom = nom;
        this.descripcio = descripcio;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        ModifyAnimalActivity activity = owner.this$0;
        DatabaseReference animal = ModifyAnimalActivity.access$1000(activity).child(activity.post_key);
        animal.child("nom").setValue(nom);
        animal.child("descripcio").setValue(descripcio);
        animal.child("edat").setValue(edat);
        animal.child("caracter").setValue(caracter);
        animal.child("genere").setValue(genere);
        animal.child("especie").setValue(especie);
        animal.child("mida").setValue(mida);
        animal.child("urlPhoto").setValue(taskSnapshot.getDownloadUrl().toString());
        animal.child("especie_mida_genere").setValue(especie + "_" + mida + "_" + genere);
        Toast.makeText(activity.getApplicationContext(), "Animal modificat correctament!", Toast.LENGTH_SHORT).show();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    public final ModifyAnimalActivity$2 owner;
    public final String caracter, edat, genere, especie, mida, nom, descripcio;
}
