package obmevia.uoc.ump;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

/**
 * Resultat de la cerca: els animals amb l'especie, la mida i el genere triats a Cerca_Activity.
 */
public class Cerca_Result_Activity extends AppCompatActivity {

    private RecyclerView mResultList;
    private TextView noResult;
    private AnimalListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cerca_result);
        getSupportActionBar().setLogo(R.mipmap.ump_app_icons06);
        getSupportActionBar().setTitle("ump: Resultat de la cerca");
        initObjects();
    }

    /**
     * Vinculem les etiquetes del .xml
     */
    private void initObjects() {
        noResult = (TextView) findViewById(R.id.no_result);
        mResultList = (RecyclerView) findViewById(R.id.result_list);
        mResultList.setLayoutManager(new LinearLayoutManager(this));

        Bundle extras = getIntent().getExtras();
        // AnimalActivity desa el camp especie_mida_genere per poder fer aquesta cerca.
        Query query = FirebaseDatabase.getInstance().getReference().child("animals").orderByChild("especie_mida_genere")
                .equalTo(extras.getString("especie") + "_" + extras.getString("mida") + "_" + extras.getString("genere"));

        adapter = new AnimalListAdapter(this, query) {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                super.onDataChange(dataSnapshot);
                // Si cap animal coincideix, es mostra el missatge.
                noResult.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            protected View.OnClickListener onClick(final String key) {
                return new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent singleActivity = new Intent(Cerca_Result_Activity.this, SingleAnimalActivity.class);
                        singleActivity.putExtra("PostID", key);
                        startActivity(singleActivity);
                    }
                };
            }
        };
        mResultList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.cleanup();
    }
}
