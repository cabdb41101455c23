/*
 * Closes the profile screen when its VoidCallback completes. It is used as the consent-dialog
 * action after a successful block.
 */
package app.listeners;

import android.app.Activity;

import app.network.api.VoidCallback;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

public final class ProfileFinishAction implements VoidCallback {
   public final ProfileActivity activity;

   public ProfileFinishAction(ProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onComplete() {
      Activity activity = this.activity;
      activity.finish();
   }
}
