package obmevia.uoc.ump;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

/**
 * Screen that collects gender, species and size from three spinners and passes the chosen labels
 * to Cerca_Result_Activity as the extras "genere", "especie" and "mida".
 */
public class Cerca_Activity extends AppCompatActivity {


    private int mGender = 0;
    private Spinner mGenderSpinner;
    private Spinner mEspecieSpinner;
    private Spinner mMidaSpinner;
    private String selectionMida;
    private String selectionEspecie;
    private String selectionGenere;

    private Button btnCerca;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cerca);

        // Must run before the spinner setup calls, which dereference the spinner fields it
        // assigns.
        initObjects();
        // Configurem i mostrem els spinners
        setupSpinnerGender();
        setupSpinnerEspecie();
        setupSpinnerMida();

        // getSupportActionBar() returns null when the theme has no action bar, and these calls
        // would then throw.
        getSupportActionBar().setLogo(R.mipmap.ump_app_icons06);
        getSupportActionBar().setTitle("ump: Cerca Avançada");
    }


    /**
     * Setup the dropdown spinner that allows the user to select the gender of the pet.
     */
    private void setupSpinnerGender() {
        // Creamos el ArrayAdapter para el Spinner, usando un array para los objetos
        ArrayAdapter genderSpinnerAdapter = ArrayAdapter.createFromResource(this, R.array.array_gender_options,
                android.R.layout.simple_spinner_item);

        // Layout para las opciones por pantalla
        genderSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // User el spinnerAdapter
        mGenderSpinner.setAdapter(genderSpinnerAdapter);

        // Asociamos un listener para cuando se seleccione una opcion del spinner.
        mGenderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapters come from string-array resources, so every item is a String and
                // this cast holds.
                String selection = (String) parent.getItemAtPosition(position);
                selectionGenere = selection;

            }

            // Cuando no se selecciona nada
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Only mGender is reset here; the gender label keeps its previous value.
                mGender = 0;
            }
        });
    }

    private void setupSpinnerEspecie(){

        // Creamos un ArrayAdapter para elspinner, usando un array
        ArrayAdapter especieSpinnerAdapter = ArrayAdapter.createFromResource(this,R.array.array_especie_options, android.R.layout.simple_spinner_item);

        // Chouse dropdownlayout
        especieSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply adapter to spinner
        mEspecieSpinner.setAdapter(especieSpinnerAdapter);

        // Spinner fires onItemSelected for the initial item once laid out, so selectionEspecie
        // normally holds the first option without user input.
        mEspecieSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selection = (String) parent.getItemAtPosition(position);
                selectionEspecie = selection;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This sets mGender, not selectionEspecie, so the last species label stays in
                // place.
                mGender = 0;
            }
        });

    }
    private void setupSpinnerMida(){

        // Creamos un ArrayAdapter para elspinner, usando un array
        ArrayAdapter midaSpinnerAdapter = ArrayAdapter.createFromResource(this,R.array.array_mida_options, android.R.layout.simple_spinner_item);

        // Chouse dropdownlayout
        midaSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Apply adapter to spinner
        mMidaSpinner.setAdapter(midaSpinnerAdapter);

        // As with the other spinners, the initial selection fills selectionMida once the spinner
        // is laid out.
        mMidaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selection = (String) parent.getItemAtPosition(position);
                selectionMida = selection;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This resets mGender, not selectionMida, so the last size label stays in place.
                mGender = 0;
            }
        });

    }

    /**
     * Inicializa variables de instancia
     */
    private void initObjects() {

        mGenderSpinner = (Spinner) findViewById(R.id.spinner_gender);
        mEspecieSpinner = (Spinner) findViewById(R.id.spinner_especie);
        mMidaSpinner = (Spinner) findViewById(R.id.spinner_mida);

        // The listener is attached here, before the spinners get adapters, so a very early tap can
        // send null selections.
        btnCerca = (Button) findViewById(R.id.cerca);

        btnCerca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Initializing intent
                Intent intent = new Intent(Cerca_Activity.this, Cerca_Result_Activity.class);

                // Adding values to our intent.putExtra();


                intent.putExtra("genere", selectionGenere);
                // The extras hold the displayed labels, not positions; the receiver must match on
                // the text in the string arrays.
                intent.putExtra("mida", selectionMida);
                intent.putExtra("especie", selectionEspecie);

                //starting another activity
                startActivity(intent);

            }
        });



    }



}
