package app.listeners;

import android.view.View;

import app.dialog.PhotoChooserDialog;
import com.sylelix.paybook.paybookclub.activities.ProfileUpdateActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * On a tap, builds a new PhotoChooserDialog wired to a ProfileImageSourceListener, stores it in
 * the activity's photoChooserDialog field and shows it.
 */
public final class ProfileUpdateDialogClickListener implements View.OnClickListener {
    public final ProfileUpdateActivity activity;

    public ProfileUpdateDialogClickListener(ProfileUpdateActivity profileUpdateActivity) {
        this.activity = profileUpdateActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileUpdateActivity profileUpdateActivity = this.activity;
        // Each click replaces the stored dialog with a new one; this listener does not dismiss the
        // earlier one.
        Intrinsics.checkNotNullParameter(profileUpdateActivity, "this$0");
        (profileUpdateActivity.photoChooserDialog = new PhotoChooserDialog(profileUpdateActivity, new ProfileImageSourceListener(profileUpdateActivity), true)).show();
    }
}
