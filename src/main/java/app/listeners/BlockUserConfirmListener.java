/*
 * Button handler for a block-user confirmation on a profile screen. The activity's user id drives
 * a block request through SessionManager, and the result goes to a BlockResultHandler bound to the
 * same activity.
 */
package app.listeners;

import android.content.DialogInterface;
import app.api.SessionManager;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation handler: closes the dialog, then asks the session to block the profile's user.
 */
public final class BlockUserConfirmListener implements DialogInterface.OnClickListener {
  public final ProfileActivity activity;

  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    ProfileActivity activity = this.activity;
    Intrinsics.checkNotNullParameter(activity, "this$0");

    if (dialogInterface != null) {
      dialogInterface.dismiss();
    }
    String userId = activity.userId;
    // userId must be set on the activity before this dialog can be confirmed. If it is still null,
    // an uninitialized-property exception is thrown after the dialog has already been dismissed.
    if (userId == null) {
      Intrinsics.throwUninitializedPropertyAccessException("userId");
      throw null;
    }
    SessionManager.blockUser(userId, new BlockResultHandler(activity));
  }

  public BlockUserConfirmListener(ProfileActivity activity) {
    this.activity = activity;
  }
}
