/*
 * Collects gender, age group and password entries for one registration step. onAttach stores the
 * context, and onCreateView then inflates the layout, fills the gender spinner from genderOptions,
 * and passes the next button and the age field to listener objects that receive this fragment. The
 * spinner's current choice is kept in selectedGender, which those listeners can read.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sylelix.paybook.paybookclub.R;

public class AgeGenderFragment extends Fragment implements NumberPicker.OnValueChangeListener {

    public Context context;
    public Spinner genderSpinner;
    public ArrayAdapter<String> genderAdapter;
    /**
     * Entry 0 is a prompt rather than a gender, and onItemSelected recognises it by comparing
     * against the same literal text, so the two must change together.
     */
    public String[] genderOptions = new String[]{
            "Select your gender",
            "Male",
            "Female",
            "Other",
    };
    public static final int DEFAULT_POSITION = 0;
    /**
     * Stays empty until the spinner reports a selection; when the prompt row is chosen it holds
     * the prompt text, not an empty string.
     */
    public String selectedGender = "";
    public TextView ageGroupView;
    public Button nextBtn;
    public TextView passwordView, confirmPwdView;

    /**
     * The attached context is kept because the spinner adapter built in onCreateView needs it, so
     * onAttach must run before onCreateView.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_age_gender, container, false);

        genderSpinner = view.findViewById(R.id.gender_spinner);
        ageGroupView = view.findViewById(R.id.age_picker);
        // Uses the context saved in onAttach, and one row layout serves both the closed spinner
        // and its drop-down list.
        genderAdapter = new ArrayAdapter<>(context, R.layout.spinner_gender, genderOptions);
        genderAdapter.setDropDownViewResource(R.layout.spinner_gender);
        genderSpinner.setAdapter(genderAdapter);
        nextBtn = view.findViewById(R.id.next_btn);

        passwordView = (EditText) view.findViewById(R.id.password_et);
        confirmPwdView = view.findViewById(R.id.confirm_pwd);

        nextBtn.setOnClickListener(new RegisterSubmitListener(this));
        ageGroupView.setOnClickListener(new AgePickerClickListener(this));

        genderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedGender = parent.getItemAtPosition(position).toString();
                TextView textView = view.findViewById(R.id.spinner_tv);

                // When the prompt row is chosen, the label keeps the text from its layout; any
                // other choice, for example "Female", turns the shown row into "Your
                // gender:Female".
                if (!selectedGender.equalsIgnoreCase("Select your gender"))
                    textView.setText("Your gender:" + parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        return view;
    }

    public void onValueChange(NumberPicker picker, int oldValue, int newValue) {
    }
}
