/*
 * Handles the OK button of the age dialog: it copies the picker's current value into the
 * fragment's age label, restyles that label and then closes the dialog.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.sylelix.paybook.paybookclub.R;

public final class AgeConfirmListener implements View.OnClickListener {
    public final AgeGenderFragment fragment;
    public final Dialog dialog;
    public final NumberPicker picker;

    public AgeConfirmListener(AgeGenderFragment ageGenderFragment, NumberPicker numberPicker,
                              Dialog dialog) {
        this.fragment = ageGenderFragment;
        this.picker = numberPicker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AgeGenderFragment ageGenderFragment = this.fragment;
        NumberPicker picker = this.picker;
        Dialog dialog = this.dialog;
        ageGenderFragment.ageGroupView.setTextColor(
                ageGenderFragment.context.getResources().getColor(R.color.black));
        ageGenderFragment.ageGroupView.setTextSize(18.0f);
        // setPadding works in pixels, so these 75 and 40 insets look smaller on denser screens.
        ageGenderFragment.ageGroupView.setPadding(75, 40, 75, 40);
        // The value is read at click time, so a picker left at 30 makes the label read "Your Age:
        // 30".
        ageGenderFragment.ageGroupView.setText("Your Age: " + picker.getValue());
        dialog.dismiss();
    }
}
