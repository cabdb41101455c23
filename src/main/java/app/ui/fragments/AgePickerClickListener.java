/*
 * Builds a new age dialog on every click, sets up the number picker inside it and wires the OK and
 * Cancel buttons. The fragment receives each value change as the picker's listener, while the
 * separate confirm listener writes the final value when OK is pressed.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.sylelix.paybook.paybookclub.R;

public final class AgePickerClickListener implements View.OnClickListener {
    public final AgeGenderFragment fragment;

    public AgePickerClickListener(AgeGenderFragment ageGenderFragment) {
        this.fragment = ageGenderFragment;
    }

    @Override
    public final void onClick(View view) {
        AgeGenderFragment ageGenderFragment = this.fragment;

        Dialog dialog = new Dialog(ageGenderFragment.context);
        dialog.setContentView(R.layout.dialog);

        // The dialog layout must provide these ids; a missing one leaves a null that fails on its
        // first use below.
        Button okButton = (Button) dialog.findViewById(R.id.button1);
        Button cancelButton = (Button) dialog.findViewById(R.id.button2);

        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.numberPicker1);
        // Allowed ages run from 17 to 120 inclusive, and with wrapping off the wheel stops at
        // either end instead of jumping from 120 back to 17.
        picker.setMaxValue(120);
        picker.setMinValue(17);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(ageGenderFragment);
        picker.setSoundEffectsEnabled(true);
        picker.setOnScrollListener(NoOpScrollListener.INSTANCE);
        okButton.setOnClickListener(new AgeConfirmListener(ageGenderFragment, picker, dialog));
        cancelButton.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}
