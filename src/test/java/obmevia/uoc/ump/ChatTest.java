/*
 * Robolectric tests of ChatActivity. Each test opens a chat about its own animal id with an owner,
 * then sends or seeds messages. It compares, in one list, what the screen shows with what is
 * stored under ChatActivity.MESSAGES for that animal.
 */
package obmevia.uoc.ump;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.firebase.database.DataSnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * nanoTime makes the id unique for each test instance, so messages stored by other tests never
     * match it.
     */
    private final String animal = "animal" + System.nanoTime();

    private ChatActivity chat(String owner) {
        return Fixtures.start(ChatActivity.class, new Intent().putExtra("user_id", owner)
                .putExtra("animal_id", animal).putExtra("animal_name", "Rex"));
    }

    private void send(ChatActivity chat, String text) {
        EditText field = chat.findViewById(R.id.message_text);
        field.setText(text);
        chat.findViewById(R.id.send_btn).performClick();
        // The field is expected to be empty after each send, whether the text was accepted or
        // refused.
        assertEquals("", field.getText().toString().trim());
    }

    /** Texts shown, then "sender>receiver:text" of each stored message about the animal. */
    private List<String> shownAndStored(ChatActivity chat) {
        List<String> all = new ArrayList<>();
        ListAdapter items = ((ListView) chat.findViewById(R.id.messages_list)).getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            all.add((String) items.getItem(i));
        }
        for (DataSnapshot m : Fixtures.read(ChatActivity.MESSAGES).getChildren()) {
            if (animal.equals(m.child("animal_id").getValue())) {
                all.add(m.child("sender").getValue() + ">" + m.child("receiver").getValue() + ":" + m.child("message").getValue());
            }
        }
        return all;
    }

    private void put(String sender, String receiver, String animalId) {
        // The message text is the sender's uid, so the shown text tells whose message appears.
        Fixtures.ref(ChatActivity.MESSAGES).push().setValue(Map.of("sender", sender, "receiver", receiver, "animal_id", animalId, "message", sender));
    }

    @Test
    public void sentMessagesShowInOrderAndAreStored() {
        String owner = Fixtures.signUp();
        String me = Fixtures.signUp();
        ChatActivity chat = chat(owner);
        assertEquals("ump: Rex", chat.getSupportActionBar().getTitle());
        send(chat, "Hola");
        send(chat, "Encara el tens?");
        // signUp leaves the last account signed in, so me, not owner, is the sender; both texts
        // appear shown and stored in send order.
        assertEquals(List.of("Hola", "Encara el tens?", me + ">" + owner + ":Hola", me + ">" + owner + ":Encara el tens?"), shownAndStored(chat));
    }

    @Test
    public void showsOnlyThisConversationAndSendsNoEmptyText() {
        String other = Fixtures.signUp();
        String owner = Fixtures.signUp();
        String me = Fixtures.signUp();
        ChatActivity chat = chat(owner);
        put(owner, me, animal);
        put(owner, me, animal + "x");
        put(owner, other, animal);
        put(other, me, animal);
        send(chat, "   ");
        // Only owner>me about this animal is shown, with text owner. The other two about this
        // animal are stored but filtered from the screen. The animal+"x" one is not counted, and
        // the blank send adds nothing.
        assertEquals(List.of(owner, owner + ">" + me + ":" + owner, owner + ">" + other + ":" + owner, other + ">" + me + ":" + other), shownAndStored(chat));
    }
}
