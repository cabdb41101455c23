/*
 * Turns the result of a block request into a dialog on the profile screen. Success shows a consent
 * dialog titled "Blocked" whose action finishes the screen, and failure shows an alert. Results
 * that are neither show nothing. It always returns Unit so it can serve as a Kotlin one-argument
 * function.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import app.ui.common.AppUtils;
import app.ui.common.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BlockResultHandler extends Lambda implements Function1 {
   public final ProfileActivity activity;

   public BlockResultHandler(ProfileActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      Result result = (Result) value;
      if (result instanceof Result.Success) {
         ProfileActivity activity = this.activity;
         AppUtils.showConsentDialog(activity, "Blocked", "User Block Successful!", new ProfileFinishAction(activity));
      } else if (result instanceof Result.Failure) {
         ProfileActivity activity = this.activity;
         String message;
         // Only a reason of exactly "DUPLICATE" gets its own message. Any other reason, including
         // null, falls back to the retry string.
         if ("DUPLICATE".equals(((Result.Failure) result).reason)) {
            message = "The user is already Blocked!";
         } else {
            message = this.activity.getString(R.string.retry);
         }
         AppUtils.showAlertWithOptionalInstall(activity, "Uh-oh!", message, false);
      }
      return Unit.INSTANCE;
   }
}
