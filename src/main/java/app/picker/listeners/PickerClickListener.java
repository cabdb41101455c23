package app.picker.listeners;

import android.view.View;

import app.dialog.PhotoChooserDialog;

import com.sylelix.paybook.paybookclub.components.picker.PickerView;

/**
 * Opens the photo chooser for one picker; the picker is captured once at construction and reused
 * on every click.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final PickerView picker;

    public PickerClickListener(PickerView pickerView) {
        this.picker = pickerView;
    }

    @Override
    public final void onClick(View view) {
        PickerView pickerView = this.picker;
        // Keep the dialog on the picker so the callback can dismiss it later
        (pickerView.chooserDialog = new PhotoChooserDialog(pickerView.getContext(), new PickerDialogCallback(pickerView), true)).show();
    }
}
