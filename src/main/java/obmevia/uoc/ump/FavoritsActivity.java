package obmevia.uoc.ump;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Llistat dels animals favorits de l'usuari connectat; una fila obre la fitxa del favorit.
 */
public class FavoritsActivity extends AppCompatActivity {

    private RecyclerView mFavoritsList;
    private DatabaseReference mDatabase;
    private FirebaseAuth mAuth;
    private AnimalListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorits);
        getSupportActionBar().setLogo(R.mipmap.ump_app_icons06);
        getSupportActionBar().setTitle("ump: Els meus favorits");
        initObjects();
    }

    /**
     * Vinculem les etiquetes del .xml
     */
    public void initObjects() {
        mFavoritsList = (RecyclerView) findViewById(R.id.favorits_list);
        mFavoritsList.setLayoutManager(new LinearLayoutManager(this));
        mAuth = FirebaseAuth.getInstance();
        // Sempre els favorits de l'usuari connectat: l'extra "user_id" no es fa servir.
        mDatabase = FirebaseDatabase.getInstance().getReference().child("users").child(mAuth.getCurrentUser().getUid()).child("favorits");

        adapter = new AnimalListAdapter(this, mDatabase) {
            @Override
            protected View.OnClickListener onClick(final String key) {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent singleFavorit = new Intent(FavoritsActivity.this, SingleFavoritActivity.class);
                        singleFavorit.putExtra("PostID", key);
                        startActivity(singleFavorit);
                    }
                };
            }
        };
        mFavoritsList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.cleanup();
    }
}
