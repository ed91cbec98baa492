package obmevia.uoc.ump;

import android.view.View;

import com.google.firebase.database.Query;

/**
 * The list of every animal on MainActivity; a row opens the animal's card through MainActivity$9$1.
 */
public class MainActivity$9 extends AnimalListAdapter {
    public final MainActivity this$0;

    public MainActivity$9(MainActivity activity, Query animals) {
        super(activity, animals);
        this.this$0 = activity;
    }

    @Override
    protected View.OnClickListener onClick(String key) {
        return new MainActivity$9$1(this, key);
    }
}
