package obmevia.uoc.ump;

import android.content.Intent;
import android.view.View;

/**
 * Chat button of an animal card: opens the chat with the animal's owner about this animal.
 */
public class SingleAnimalActivity$1$1 implements View.OnClickListener {

    public SingleAnimalActivity$1$1(SingleAnimalActivity$1 owner, String userId, String name) {
        super();
        this.owner = owner;
        this.userId = userId;
        this.name = name;
    }

    @Override
    public void onClick(View v) {
        Intent chatIntent = new Intent(owner.activity, ChatActivity.class);
        chatIntent.putExtra("user_id", userId);
        chatIntent.putExtra("animal_id", owner.activity.post_key);
        chatIntent.putExtra("animal_name", name);
        owner.activity.startActivity(chatIntent);
    }

    public final SingleAnimalActivity$1 owner;
    public final String userId;
    public final String name;
}
