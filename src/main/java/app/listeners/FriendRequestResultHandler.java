/*
 * Handles the result of a friend request made from a profile screen, as a one-argument function
 * that returns Unit. On Success the friend button is set inactive with the "request sent" text. On
 * Failure the reason string picks a message, which is shown in an alert titled with the uh_oh
 * string. Any other Result leaves the screen unchanged.
 */
package app.listeners;

import android.app.Activity;
import app.ui.binding.PickerListBinding;
import app.ui.common.AppUtils;
import app.ui.common.Result;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FriendRequestResultHandler extends Lambda implements Function1 {
  public final ProfileActivity activity;

  @Override
  public Object invoke(Object value) {
    Result result = (Result) value;
    Intrinsics.checkNotNullParameter(result, "it");
    if (result instanceof Result.Success) {
      ProfileActivity activity = this.activity;
      PickerListBinding pickerListBinding = activity.binding;
      if (pickerListBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
      // The friend button lives in the binding's actionButton, unlike the follow handler, which
      // uses tertiaryButton.
      PBCButton friend = pickerListBinding.actionButton;
      Intrinsics.checkNotNullExpressionValue(friend, "binding.friend");
      ProfileActivity.setButtonInactive(activity, friend, R.string.request_sent);
    } else if (result instanceof Result.Failure) {
      String reason = ((Result.Failure) result).reason;
      Activity target;
      int messageId;
      if (reason != null) {
        // Each branch compares the hash first and then confirms with equals on the exact string,
        // so a different string with an equal hash still gets the retry text. Only "PENDING_USER",
        // "INVALID" and "DUPLICATE" have their own messages. "REQUEST_PENDING", for example, gets
        // retry here.
        int hashCode = reason.hashCode();
        if (hashCode != -1784915565) {
          if (hashCode != -1617199657) {
            if (hashCode == -306684693 && reason.equals("DUPLICATE")) {
              target = this.activity;
              messageId = R.string.request_already_sent;
            } else {
              target = this.activity;
              messageId = R.string.retry;
            }
          } else if (reason.equals("INVALID")) {
            target = this.activity;
            // For friend requests, "INVALID" maps to the already-friend message, not the
            // already-follower one.
            messageId = R.string.you_are_already_friend;
          } else {
            target = this.activity;
            messageId = R.string.retry;
          }
        } else if (reason.equals("PENDING_USER")) {
          target = this.activity;
          messageId = R.string.register_with_three_selfies;
        } else {
          target = this.activity;
          messageId = R.string.retry;
        }
      } else {
        // A null reason shows the same retry text as any unmatched reason.
        target = this.activity;
        messageId = R.string.retry;
      }
      String message = target.getString(messageId);
      Intrinsics.checkNotNullExpressionValue(message, "when (it.reason) {\n                                                                Status.Invalid -> getString(R.string.you_are_already_friend)\n                                                                Status.Duplicate -> getString(R.string.request_already_sent)\n                                                                Status.PendingUser -> getString(R.string.register_with_three_selfies)\n                                                                else -> getString(R.string.retry)\n                                                            }");
      Activity activity = this.activity;
      AppUtils.showAlertWithOptionalInstall(activity, activity.getString(R.string.uh_oh), message, false);
    }
    // Unit is returned on every path, including Result types that are neither Success nor Failure.
    return Unit.INSTANCE;
  }

  public FriendRequestResultHandler(ProfileActivity activity) {
    super(1);
    this.activity = activity;
  }
}
