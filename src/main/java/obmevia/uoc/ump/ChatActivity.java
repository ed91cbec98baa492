package obmevia.uoc.ump;

import android.support.v7.app.AppCompatActivity;

public class ChatActivity extends AppCompatActivity {
    /** The node of chat messages; MainActivity sweeps it when an account is deleted. */
    static final String MESSAGES = "messages";
}
