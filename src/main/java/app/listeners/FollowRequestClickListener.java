/*
 * Sends a Following connection request from the logged-in user to the profile's user, and
 * FollowRequestResultHandler handles the outcome. The profile's userId must be set first;
 * otherwise a Kotlin uninitialized-property exception is thrown and no request is made.
 */
package app.listeners;

import android.view.View;

import app.api.ConnectionApi;
import app.relation.RelationType;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FollowRequestClickListener implements View.OnClickListener {
   public final ProfileActivity activity;

   public FollowRequestClickListener(ProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ProfileActivity activity = this.activity;
      String loggedInUserId = activity.getLoggedInUserId();
      String userId = activity.userId;
      if (userId == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userId");
         throw null;
      }
      ConnectionApi.sendConnectRequest(loggedInUserId, userId, RelationType.Following, new FollowRequestResultHandler(activity));
   }
}
