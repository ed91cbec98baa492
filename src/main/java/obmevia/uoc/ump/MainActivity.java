package obmevia.uoc.ump;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Activitat principal: la llista de tots els animals, i el menú cap a les altres pantalles
 */
public class MainActivity extends AppCompatActivity {

    private RecyclerView animalList;
    private DatabaseReference mDatabase;
    private FirebaseAuth mAuth;
    private MainActivity$9 adapter;
    private AlertDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().setLogo(R.mipmap.ump_app_icons06);
        getSupportActionBar().setTitle("ump: Animals en adopció");
        initObjects();
    }

    private void initObjects() {
        animalList = (RecyclerView) findViewById(R.id.animal_list);
        animalList.setLayoutManager(new LinearLayoutManager(this));
        mDatabase = FirebaseDatabase.getInstance().getReference().child("animals");
        mAuth = FirebaseAuth.getInstance();
        adapter = new MainActivity$9(this, mDatabase);
        animalList.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                startActivity(new Intent(this, AnimalActivity.class));
                return true;
            case R.id.action_cerca:
                startActivity(new Intent(this, Cerca_Activity.class));
                return true;
            case R.id.action_favorits:
                startActivity(new Intent(this, FavoritsActivity.class));
                return true;
            case R.id.action_user:
                startActivity(new Intent(this, UserActivity.class));
                return true;
            case R.id.action_delete:
                deleteDialog = new AlertDialog.Builder(this)
                        .setTitle("Esborrar el compte")
                        .setMessage("Segur que vols esborrar el teu compte? També s'esborraran els teus animals i missatges.")
                        .setPositiveButton(R.string.confirmar, new MainActivity$4(this))
                        .setNegativeButton(R.string.cancel_lar, new MainActivity$5(this))
                        .show();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.cleanup();
    }

    // Esborra els animals i els missatges de l'usuari mentre encara té la sessió, i després el compte
    private void deleteAccount() {
        mDatabase.addListenerForSingleValueEvent(new MainActivity$6(this));
        FirebaseDatabase.getInstance().getReference().child(ChatActivity.MESSAGES).addListenerForSingleValueEvent(new MainActivity$7(this));
        mAuth.getCurrentUser().delete().addOnCompleteListener(new MainActivity$8(this));
    }

    static FirebaseAuth access$000(MainActivity activity) {
        return activity.mAuth;
    }

    static void access$100(MainActivity activity) {
        activity.deleteAccount();
    }

    static void access$200(MainActivity activity) {
        activity.deleteDialog.cancel();
    }
}
