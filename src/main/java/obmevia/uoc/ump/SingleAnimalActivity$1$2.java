package obmevia.uoc.ump;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import obmevia.uoc.ump.Model.Animal;

/**
 * Favourite button of an animal card: stores a copy of the animal under the signed-in user's
 * favourites, with that user as id_usuari, and opens the favourites list.
 */
public class SingleAnimalActivity$1$2 implements View.OnClickListener {

    public SingleAnimalActivity$1$2(SingleAnimalActivity$1 owner, String description, String size, String age, String name,
                                    String gender, String character, String species, String imageUrl, String animalId, String userId) {
        super();
        this.owner = owner;
        this.description = description;
        this.size = size;
        this.age = age;
        this.name = name;
        this.gender = gender;
        this.character = character;
        this.species = species;
        this.imageUrl = imageUrl;
        this.animalId = animalId;
        this.userId = userId;
    }

    @Override
    public void onClick(View v) {
        SingleAnimalActivity activity = owner.activity;
        String uid = SingleAnimalActivity.access$800(activity).getCurrentUser().getUid();
        Animal animal = new Animal();
        animal.setDescripcio(description);
        animal.setId_usuari(uid);
        animal.setMida(size);
        animal.setEdat(age);
        animal.setNom(name);
        animal.setGenere(gender);
        animal.setCaracter(character);
        animal.setEspecie(species);
        animal.setUrlPhoto(imageUrl);
        animal.setId_animal(animalId);
        SingleAnimalActivity.access$1300(activity).child(uid).child("favorits").push().setValue(animal);
        Toast.makeText(activity, "Animal afegit al llistat de Favorits!", Toast.LENGTH_LONG).show();
        activity.startActivity(new Intent(activity, FavoritsActivity.class).putExtra("user_id", userId));
    }

    public final SingleAnimalActivity$1 owner;
    public final String description, size, age, name, gender, character, species, imageUrl, animalId, userId;
}
