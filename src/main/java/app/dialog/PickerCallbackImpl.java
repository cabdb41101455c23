/*
 * Implements the photo chooser's two choices for TouchDialogFragment. Each choice first closes the
 * fragment's chooser dialog and then launches a system activity for a result. A gallery pick
 * returns under requestGallery, while a camera capture writes to a URI from createImageUri and
 * returns under requestCamera.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

public final class PickerCallbackImpl implements PhotoChooserDialog.PhotoChooserListener {
    public final TouchDialogFragment owner;

    @Override
    public void onPickImage() {
        Dialog dialog = this.owner.chooserDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        TouchDialogFragment touchDialogFragment = this.owner;
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        touchDialogFragment.startActivityForResult(intent, touchDialogFragment.requestGallery);
    }

    @Override
    public void onCaptureImage() {
        Dialog dialog = this.owner.chooserDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // createImageUri runs before the resolve check, so a URI is made even when no camera app
        // is found.
        intent.putExtra("output", this.owner.createImageUri());
        // When no activity handles capture, nothing is launched and the chooser stays closed.
        if (intent.resolveActivity(this.owner.requireContext().getPackageManager()) != null) {
            TouchDialogFragment touchDialogFragment = this.owner;
            touchDialogFragment.startActivityForResult(intent, touchDialogFragment.requestCamera);
        }
    }

    public PickerCallbackImpl(TouchDialogFragment touchDialogFragment) {
        this.owner = touchDialogFragment;
    }
}
