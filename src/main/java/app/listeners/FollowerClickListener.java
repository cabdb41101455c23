/*
 * Opens the profile screen's connections sheet for the Follower relation when clicked. The
 * activity builds and fills the sheet itself.
 */
package app.listeners;

import android.view.View;

import app.relation.RelationType;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

public final class FollowerClickListener implements View.OnClickListener {
   public final ProfileActivity activity;

   public FollowerClickListener(ProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ProfileActivity activity = this.activity;
      activity.showConnectionsSheet(RelationType.Follower);
   }
}
