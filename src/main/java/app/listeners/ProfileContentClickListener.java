/*
 * Click handler on the profile screen that opens ContentBoxActivity on top of it with an explicit
 * intent that carries no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.ContentBoxActivity;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileContentClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        // The profile activity is not finished, so it stays on the back stack and Back from the
        // content box returns here.
        profileActivity.startActivity(new Intent(profileActivity, ContentBoxActivity.class));
    }

    public ProfileContentClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
