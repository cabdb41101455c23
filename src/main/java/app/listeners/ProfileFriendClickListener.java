/*
 * Click handler on the profile screen that opens the connections sheet with RelationType.Friend;
 * nothing from the clicked view is used.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import app.relation.RelationType;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFriendClickListener implements View.OnClickListener {
    public final ProfileActivity activity;

    public ProfileFriendClickListener(ProfileActivity profileActivity) {
        this.activity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.activity;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        profileActivity.showConnectionsSheet(RelationType.Friend);
    }
}
