package obmevia.uoc.ump;

import android.support.v7.app.AppCompatActivity;

public class Cerca_Result_Activity extends AppCompatActivity {
}
