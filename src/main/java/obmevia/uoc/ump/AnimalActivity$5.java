package obmevia.uoc.ump;

import android.content.Intent;
import android.view.View;

public class AnimalActivity$5 implements View.OnClickListener {
    public final AnimalActivity activity;
    public static final long serialVersionUID = -991314908732122289L;

    public AnimalActivity$5(AnimalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Abre la galeria para elegir una imagen (codigo de peticion 2)
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        // The pick returns through the activity's onActivityResult under GALLERY_REQUEST_CODE.
        this.activity.startActivityForResult(galleryIntent, AnimalActivity.GALLERY_REQUEST_CODE);
    }
}
