/*
 * Dialog-button listener that dismisses the PhotoPostDialog, starts UserConsentActivity and
 * finishes the hosting activity.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class StartUserConsentListener implements DialogInterface.OnClickListener {
    public final PhotoPostDialog fragment;

    public StartUserConsentListener(PhotoPostDialog photoPostDialog) {
        this.fragment = photoPostDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PhotoPostDialog photoPostDialog = this.fragment;
        Intrinsics.checkNotNullParameter(photoPostDialog, "this$0");
        photoPostDialog.dismiss();
        // The finish call that follows casts the context to Activity; a context that is not an
        // Activity throws ClassCastException after the consent screen has already been started.
        photoPostDialog.requireContext().startActivity(new Intent(photoPostDialog.requireContext(), UserConsentActivity.class));
        ((Activity) photoPostDialog.requireContext()).finish();
    }
}
