package obmevia.uoc.ump;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of animals, drawn by AnimalViewHolder (name and photo), that follow a database query as it
 * changes. Each list says what a click on a row does.
 */
public abstract class AnimalListAdapter extends RecyclerView.Adapter<AnimalViewHolder> implements ValueEventListener {
    private final Context context;
    private final Query query;
    private final List<DataSnapshot> animals = new ArrayList<>();

    protected AnimalListAdapter(Context context, Query query) {
        this.context = context;
        this.query = query;
        query.addValueEventListener(this);
    }

    /** The click listener of the row of the animal stored under this key. */
    protected abstract View.OnClickListener onClick(String key);

    /** Stops following the query; the activity calls it when it is destroyed. */
    public void cleanup() {
        query.removeEventListener(this);
    }

    @Override
    public AnimalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.animal_row, parent, false));
    }

    @Override
    public void onBindViewHolder(AnimalViewHolder holder, int position) {
        DataSnapshot animal = animals.get(position);
        holder.setNom((String) animal.child("nom").getValue());
        holder.setUrlPhoto(context, (String) animal.child("urlPhoto").getValue());
        holder.mView.setOnClickListener(onClick(animal.getKey()));
    }

    @Override
    public int getItemCount() {
        return animals.size();
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        animals.clear();
        for (DataSnapshot animal : dataSnapshot.getChildren()) {
            animals.add(animal);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
