/*
 * Handles the result of a follow request made from a profile screen, as a one-argument function
 * that returns Unit. On Success the follow button is set inactive with the "request sent" text. On
 * Failure the server's reason string picks a message resource, which is shown in an alert titled
 * with the uh_oh string. Any other Result leaves the screen unchanged.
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

public final class FollowRequestResultHandler extends Lambda implements Function1 {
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
      // The follow button lives in the binding's tertiaryButton. setButtonInactive takes the
      // activity, the button and the string resource to show.
      PBCButton follow = pickerListBinding.tertiaryButton;
      Intrinsics.checkNotNullExpressionValue(follow, "binding.follow");
      ProfileActivity.setButtonInactive(activity, follow, R.string.request_sent);
    } else if (result instanceof Result.Failure) {
      String reason = ((Result.Failure) result).reason;
      Activity target;
      int messageId;
      if (reason != null) {
        // Matching is exact and case-sensitive. "PENDING_USER", "INVALID", "DUPLICATE" and
        // "REQUEST_PENDING" each have their own message, and anything else, such as "pending" or
        // "EXPIRED", falls to the retry text.
        switch (reason) {
          case "PENDING_USER":
            target = this.activity;
            messageId = R.string.register_with_three_selfies;
            break;
          case "INVALID":
            target = this.activity;
            messageId = R.string.you_are_already_follower;
            break;
          case "DUPLICATE":
            target = this.activity;
            messageId = R.string.request_already_sent;
            break;
          case "REQUEST_PENDING":
            target = this.activity;
            messageId = R.string.already_sent_request;
            break;
          default:
            target = this.activity;
            messageId = R.string.retry;
            break;
        }
      } else {
        // A null reason is treated the same as an unknown reason and shows the retry text.
        target = this.activity;
        messageId = R.string.retry;
      }
      String message = target.getString(messageId);
      Intrinsics.checkNotNullExpressionValue(message, "when (it.reason) {\n                                                                Status.Invalid -> getString(R.string.you_are_already_follower)\n                                                                Status.Duplicate -> getString(R.string.request_already_sent)\n                                                                Status.RequestPending -> getString(R.string.already_sent_request)\n                                                                Status.PendingUser -> getString(R.string.register_with_three_selfies)\n                                                                else -> getString(R.string.retry)\n                                                            }");
      Activity activity = this.activity;
      // The alert is built only on the Failure path, using the message string resolved above.
      AppUtils.showAlertWithOptionalInstall(activity, activity.getString(R.string.uh_oh), message, false);
    }
    // Unit is returned for every input. A Result that is neither Success nor Failure produces no
    // UI change.
    return Unit.INSTANCE;
  }

  public FollowRequestResultHandler(ProfileActivity activity) {
    super(1);
    this.activity = activity;
  }
}
