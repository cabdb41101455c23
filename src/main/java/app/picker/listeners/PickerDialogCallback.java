/*
 * Turns the two choices of the photo chooser dialog into intents: a gallery pick or a camera
 * capture. Each handler first dismisses the dialog held in the picker's chooserDialog. It then
 * builds its intent and passes it to the picker's listener with the request code the picker keeps
 * for that source. The listener starts the intent and can later tell the two results apart by that
 * code.
 */
package app.picker.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

import app.dialog.PhotoChooserDialog;

import com.sylelix.paybook.paybookclub.components.picker.PickerView;

public final class PickerDialogCallback implements PhotoChooserDialog.PhotoChooserListener {
    public final PickerView pickerView;

    public PickerDialogCallback(PickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void onPickImage() {
        Dialog dialog = this.pickerView.chooserDialog;
        // Dismissed first so the chooser is gone before the other activity opens; chooserDialog must be
        // set by the click listener beforehand.
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        PickerView pickerView = this.pickerView;
        PickerView.PickerListener pickerListener = pickerView.listener;
        // galleryRequestCode is used here and cameraRequestCode in onCaptureImage, so a result can
        // be matched to the source that produced it.
        pickerListener.onIntentRequested(intent, pickerView.galleryRequestCode);
    }

    @Override
    public void onCaptureImage() {
        Dialog dialog = this.pickerView.chooserDialog;
        dialog.dismiss();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera app writes the photo to the URI in the "output" extra, and
        // PickerView.getImageUriFor supplies that URI.
        intent.putExtra("output", PickerView.getImageUriFor(this.pickerView));
        // Only start the capture when some app can handle it
        if (intent.resolveActivity(this.pickerView.getContext().getPackageManager()) != null) {
            PickerView pickerView = this.pickerView;
            PickerView.PickerListener pickerListener = pickerView.listener;
            pickerListener.onIntentRequested(intent, pickerView.cameraRequestCode);
        }
    }
}
