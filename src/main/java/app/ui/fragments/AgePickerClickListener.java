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
    public final void onClick(View it) {
        AgeGenderFragment this$0 = this.fragment;

        Dialog dialog = new Dialog(this$0.context);
        dialog.setContentView(R.layout.dialog);

        Button b1 = (Button) dialog.findViewById(R.id.button1);
        Button b2 = (Button) dialog.findViewById(R.id.button2);

        NumberPicker np = (NumberPicker) dialog.findViewById(R.id.numberPicker1);
        np.setMaxValue(120);
        np.setMinValue(17);
        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(this$0);
        np.setSoundEffectsEnabled(true);
        np.setOnScrollListener(NoOpScrollListener.INSTANCE);
        b1.setOnClickListener(new AgeConfirmListener(this$0, np, dialog));
        b2.setOnClickListener(new DismissClickListener(dialog));
        dialog.show();
    }
}
