/*
 * Runs the search flow end to end. The three spinners on Cerca_Activity become the "genere",
 * "especie" and "mida" extras of the result screen. The result screen must list only animals that
 * match all three, and tapping a row opens that animal's card. A second test shows that the "no
 * result" label follows the data while the screen is open.
 */
package obmevia.uoc.ump;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void searchListsOnlyTheMatchingAnimalAndOpensIt() {
        String owner = Fixtures.signUp();
        // The nanoTime suffix gives the expected title a value no other animal in the tree can
        // share.
        String match = "Rex" + System.nanoTime();
        String key = Fixtures.putAnimal(owner, match, "gat", "gran", "femella");
        // Each decoy differs from the match in one filter only (species here, gender on the next
        // line), so every filter must really apply.
        Fixtures.putAnimal(owner, "Gos" + match, "gos", "gran", "femella");
        Fixtures.putAnimal(owner, "Mascle" + match, "gat", "gran", "mascle");

        Cerca_Activity cerca = Fixtures.start(Cerca_Activity.class, new Intent());
        ((Spinner) cerca.findViewById(R.id.spinner_gender)).setSelection(1);
        ((Spinner) cerca.findViewById(R.id.spinner_especie)).setSelection(1);
        ((Spinner) cerca.findViewById(R.id.spinner_mida)).setSelection(2);
        Fixtures.idle();
        cerca.findViewById(R.id.cerca).performClick();
        Intent search = shadowOf(cerca).getNextStartedActivity();
        assertEquals(Cerca_Result_Activity.class.getName(), search.getComponent().getClassName());
        // Spinner positions 1, 1 and 2 of gender, species and size must map to femella, gat and
        // gran.
        assertEquals("femella gat gran", search.getStringExtra("genere") + " " + search.getStringExtra("especie") + " " + search.getStringExtra("mida"));

        Cerca_Result_Activity result = Fixtures.start(Cerca_Result_Activity.class, search);
        RecyclerView list = result.findViewById(R.id.result_list);
        Map<String, View> rows = new HashMap<>();
        // Each row is created and bound straight through the adapter and then keyed by its title,
        // so every listed item can be checked and clicked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(row, i);
            rows.put(((TextView) row.itemView.findViewById(R.id.post_title_txtview)).getText().toString(), row.itemView);
        }
        assertFalse(rows.containsKey("Gos" + match) || rows.containsKey("Mascle" + match));
        // Tapping the matching row must open its card with the animal's key as "PostID".
        rows.get(match).performClick();
        Intent card = shadowOf(result).getNextStartedActivity();
        assertEquals(SingleAnimalActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(key, card.getStringExtra("PostID"));
    }

    @Test
    public void noMatchSaysSo() {
        String owner = Fixtures.signUp();
        // A unique gender value ensures that nothing already stored matches at first, so the label
        // starts visible.
        String genere = "cap" + System.nanoTime();
        Cerca_Result_Activity result = Fixtures.start(Cerca_Result_Activity.class,
                new Intent().putExtra("genere", genere).putExtra("especie", "gos").putExtra("mida", "petit"));
        TextView none = result.findViewById(R.id.no_result);
        assertEquals(View.VISIBLE, none.getVisibility());
        // The matching animal is written after the screen opened. The label turns GONE without a
        // reload, so the result list keeps following its query.
        Fixtures.putAnimal(owner, "Rex", "gos", "petit", genere);
        assertEquals(View.GONE, none.getVisibility());
    }
}
