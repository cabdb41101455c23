/*
 * Completion callback that closes the profile update screen: onComplete finishes the held
 * activity, and throws first if the activity reference it was built with is null.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.ProfileUpdateActivity;

import app.network.api.VoidCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUpdateFinisher implements VoidCallback {
    public final ProfileUpdateActivity activity;

    public ProfileUpdateFinisher(ProfileUpdateActivity profileUpdateActivity) {
        this.activity = profileUpdateActivity;
    }

    @Override
    public final void onComplete() {
        ProfileUpdateActivity profileUpdateActivity = this.activity;
        Intrinsics.checkNotNullParameter(profileUpdateActivity, "this$0");
        profileUpdateActivity.finish();
    }
}
