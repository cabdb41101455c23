/*
 * Click handler on the profile screen that opens the connections sheet for the Following relation;
 * it matches FriendClickListener except for the RelationType passed.
 */
package app.listeners;

import android.view.View;

import app.relation.RelationType;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFollowingClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        // Throws before the sheet is opened if the captured activity is null.
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        profileActivity.showConnectionsSheet(RelationType.Following);
    }

    public ProfileFollowingClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }
}
