/*
 * Click handler on the profile screen that opens the connections sheet for followers by calling
 * showConnectionsSheet with RelationType.Follower; the clicked view is not used.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import app.relation.RelationType;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFollowerClickListener implements View.OnClickListener {
    public final ProfileActivity profileActivity;

    public ProfileFollowerClickListener(ProfileActivity profileActivity) {
        this.profileActivity = profileActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileActivity profileActivity = this.profileActivity;
        Intrinsics.checkNotNullParameter(profileActivity, "this$0");
        profileActivity.showConnectionsSheet(RelationType.Follower);
    }
}
