/*
 * Click listener on a profile screen that opens the connections sheet with RelationType.Following,
 * whatever view was tapped.
 */
package app.listeners;

import android.view.View;
import app.relation.RelationType;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FollowingClickListener implements View.OnClickListener {
	public final ProfileActivity activity;

	@Override
	public final void onClick(View view) {
		ProfileActivity activity = this.activity;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		activity.showConnectionsSheet(RelationType.Following);
	}

	public FollowingClickListener(ProfileActivity activity) {
		this.activity = activity;
	}
}
