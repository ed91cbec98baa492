package obmevia.uoc.ump;

import android.support.v7.app.AppCompatActivity;

public class ChatActivity extends AppCompatActivity {
}
