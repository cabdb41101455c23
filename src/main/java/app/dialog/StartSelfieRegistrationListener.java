/*
 * Dialog-button listener that closes the PhotoPostDialog, opens RegistrationActivity with
 * selfie-camera extras, and finishes the current activity.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartSelfieRegistrationListener implements DialogInterface.OnClickListener {
    public final PhotoPostDialog fragment;

    public StartSelfieRegistrationListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PhotoPostDialog photoPostDialog = this.fragment;
        Intrinsics.checkNotNullParameter(photoPostDialog, "this$0");
        photoPostDialog.dismiss();
        Intent intent = new Intent(photoPostDialog.requireContext(), RegistrationActivity.class);
        intent.putExtra("FRAGMENT", "SelfieCamera");
        intent.putExtra("KEY_PURPOSE", "SELFIE");
        // After the new activity is started, the context is cast to Activity and finished, so
        // requireContext has to return an Activity here or the cast throws ClassCastException.
        photoPostDialog.requireContext().startActivity(intent);
        ((Activity) photoPostDialog.requireContext()).finish();
    }
}
