/*
 * Handles the photo chooser's two choices for a PhotoPostDialog. Each choice first closes the
 * chooser dialog, then starts either a camera capture or a gallery pick, and the fragment receives
 * the result under its camera or gallery request code.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

import java.util.Objects;

public final class ImagePickerActionListener implements PhotoChooserDialog.PhotoChooserListener {
    public final PhotoPostDialog fragment;

    public ImagePickerActionListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public void onCaptureImage() {
        Dialog chooserDialog = this.fragment.chooserDialog;
        // The chooser may be null, and then there is nothing to close.
        if (chooserDialog != null) {
            chooserDialog.dismiss();
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        PhotoPostDialog photoPostDialog = this.fragment;
        // The output extra passes the Uri from createPhotoUri, so the camera app writes the full
        // image there instead of returning it in the result.
        intent.putExtra("output", photoPostDialog.createPhotoUri());
        // When no activity can handle image capture, nothing is started and no feedback is shown.
        if (intent.resolveActivity(photoPostDialog.requireContext().getPackageManager()) != null) {
            photoPostDialog.startActivityForResult(intent, photoPostDialog.cameraRequestCode);
        }
    }

    @Override
    public void onPickImage() {
        Dialog chooserDialog = this.fragment.chooserDialog;
        if (chooserDialog != null) {
            chooserDialog.dismiss();
        }
        PhotoPostDialog photoPostDialog = this.fragment;
        Objects.requireNonNull(photoPostDialog);
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        photoPostDialog.startActivityForResult(intent, photoPostDialog.galleryRequestCode);
    }
}
