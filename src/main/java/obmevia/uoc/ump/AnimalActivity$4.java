/*
 * Passes a spinner's selected text to AnimalActivity through AnimalActivity.access$402, and sends
 * 0 to AnimalActivity.access$1102 when nothing is selected.
 */
package obmevia.uoc.ump;

import android.widget.AdapterView;

/**
 * Listener del spinner que guarda en AnimalActivity el valor seleccionado.
 */
public class AnimalActivity$4 implements AdapterView.OnItemSelectedListener {
    public final AnimalActivity activity;
    public static final long serialVersionUID = -2305945625709406688L;

    public AnimalActivity$4(AnimalActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onItemSelected(android.widget.AdapterView<?> parent,
                               android.view.View view, int position, long id) {
       // Assumes the adapter holds Strings; the cast fails with ClassCastException otherwise.
       AnimalActivity.access$402(this.activity, (String) parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(android.widget.AdapterView<?> parent) {
       AnimalActivity.access$1102(this.activity, 0);
    }
}
