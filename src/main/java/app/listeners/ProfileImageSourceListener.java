/*
 * Handles the choice made in the photo chooser dialog on the profile update screen. Both choices
 * first dismiss the dialog if it exists and then start an activity for a result. The camera gets
 * the createImageUri target as its output under cameraRequestCode, and the gallery picker for
 * images runs under galleryRequestCode.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;

import com.sylelix.paybook.paybookclub.activities.ProfileUpdateActivity;

import app.dialog.PhotoChooserDialog;

import java.util.Objects;

public final class ProfileImageSourceListener implements PhotoChooserDialog.PhotoChooserListener {
   public final ProfileUpdateActivity activity;

   public ProfileImageSourceListener(ProfileUpdateActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onCaptureImage() {
      Dialog dialog = this.activity.photoChooserDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      intent.putExtra("output", this.activity.createImageUri());
      // If no app can handle the capture intent, nothing starts, and the tap has no effect beyond
      // closing the dialog.
      if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
         ProfileUpdateActivity activity = this.activity;
         activity.startActivityForResult(intent, activity.cameraRequestCode);
      }
   }

   @Override
   public void onPickImage() {
      Dialog dialog = this.activity.photoChooserDialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      ProfileUpdateActivity activity = this.activity;
      Objects.requireNonNull(activity);
      Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      // setDataAndType keeps the image URI and adds the MIME type. Calling setType alone would
      // clear the data set in the constructor.
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
      activity.startActivityForResult(intent, activity.galleryRequestCode);
   }
}
