package obmevia.uoc.ump;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Xat amb l'amo d'un animal: els missatges entre els dos usuaris sobre aquest animal, del més antic
 * al més nou, i un camp per enviar-ne de nous.
 */
public class ChatActivity extends AppCompatActivity {
    /** The node of chat messages; MainActivity sweeps it when an account is deleted. */
    static final String MESSAGES = "messages";

    private String user_id, animal_id;
    private ListView messagesList;
    private EditText messageText;
    private Button sendBtn;
    private final List<String> missatges = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private DatabaseReference mDatabase;
    private FirebaseAuth mAuth;
    private ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        getSupportActionBar().setLogo(R.mipmap.ump_app_icons06);
        getSupportActionBar().setTitle("ump: " + getIntent().getExtras().getString("animal_name"));
        initObjects();

        // Les claus de push s'ordenen per temps, així que els missatges surten del més antic al més nou.
        listener = mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String uid = mAuth.getCurrentUser().getUid();
                missatges.clear();
                for (DataSnapshot missatge : dataSnapshot.getChildren()) {
                    Object sender = missatge.child("sender").getValue();
                    Object receiver = missatge.child("receiver").getValue();
                    if (animal_id.equals(missatge.child("animal_id").getValue())
                            && (uid.equals(sender) && user_id.equals(receiver) || user_id.equals(sender) && uid.equals(receiver))) {
                        missatges.add((String) missatge.child("message").getValue());
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Vinculem les etiquetes del .xml
     */
    private void initObjects() {
        user_id = getIntent().getExtras().getString("user_id");
        animal_id = getIntent().getExtras().getString("animal_id");
        messagesList = (ListView) findViewById(R.id.messages_list);
        messageText = (EditText) findViewById(R.id.message_text);
        sendBtn = (Button) findViewById(R.id.send_btn);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, missatges);
        messagesList.setAdapter(adapter);
        mAuth = FirebaseAuth.getInstance();
        mDatabase = FirebaseDatabase.getInstance().getReference().child(MESSAGES);

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = messageText.getText().toString().trim();
                // Un missatge buit no s'envia.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                Map<String, String> missatge = new HashMap<>();
                missatge.put("sender", mAuth.getCurrentUser().getUid());
                missatge.put("receiver", user_id);
                missatge.put("animal_id", animal_id);
                missatge.put("message", text);
                mDatabase.push().setValue(missatge);
                messageText.setText("");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDatabase.removeEventListener(listener);
    }
}
