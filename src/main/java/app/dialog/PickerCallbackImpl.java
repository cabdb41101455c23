package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Handles the photo chooser choices for TouchDialogFragment and dismisses the chooser before any
 * intent is launched.
 */
public final class PickerCallbackImpl implements PhotoChooserDialog.PhotoChooserListener {
    public final TouchDialogFragment owner;

    @Override
    public void pickFromGallery() {
        Dialog dialog = this.owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        TouchDialogFragment touchDialogFragment = this.owner;
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The result comes back under requestGallery, so the result handler can tell it apart from
        // a camera capture.
        touchDialogFragment.D0(intent, touchDialogFragment.requestGallery);
    }

    @Override
    public void captureFromCamera() {
        Dialog dialog = this.owner.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The camera writes the full image to this URI instead of returning a thumbnail.
        intent.putExtra("output", this.owner.createImageUri());
        // When no app can handle the capture intent, nothing is launched and the user gets no
        // feedback.
        if (intent.resolveActivity(this.owner.q0().getPackageManager()) != null) {
            TouchDialogFragment touchDialogFragment = this.owner;
            touchDialogFragment.D0(intent, touchDialogFragment.requestCamera);
        }
    }

    public PickerCallbackImpl(TouchDialogFragment touchDialogFragment) {
        this.owner = touchDialogFragment;
    }
}
