package obmevia.uoc.ump;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

public class ModifyAnimalActivity$2$1 implements OnSuccessListener<UploadTask.TaskSnapshot> {
    public ModifyAnimalActivity$2$1(ModifyAnimalActivity$2 owner, String caracter, String edat, String genere, String especie, String mida, String nom, String descripcio) {
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
    }
}
