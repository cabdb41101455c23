/*
 * Handles the server's status answer before selfie verification on the profile screen. Every
 * outcome first hides the loading bar. A successful response opens SelfieVerifyActivity with the
 * profile's userId as the "KEY_USER" extra. An unsuccessful one shows the message parsed from the
 * error response, and a network failure shows the generic error.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.StatusResponse;
import app.ui.binding.PickerListBinding;
import app.ui.common.AppUtils;
import app.ui.common.JsonErrorParser;
import com.sylelix.paybook.paybookclub.activities.ProfileActivity;
import com.sylelix.paybook.paybookclub.activities.SelfieVerifyActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Objects;

public final class PeekImageCallback implements Callback<StatusResponse> {
   public final ProfileActivity activity;

   public PeekImageCallback(ProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(Call<StatusResponse> call, Throwable t) {
      PickerListBinding binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      // The bar is hidden before the error appears, so it does not keep spinning behind the alert.
      binding.loadingBar.setVisibility(View.GONE);
      AppUtils.showGenericError(this.activity);
   }

   @Override
   public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
      PickerListBinding binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      binding.loadingBar.setVisibility(View.GONE);
      // Only the HTTP status picks the branch; the StatusResponse body is never read here.
      if (response.isSuccessful()) {
         ProfileActivity activity = this.activity;
         // userId must already be set. If it is not, the uninitialized-property exception is
         // thrown after the bar is hidden, and nothing opens.
         String userId = activity.userId;
         if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userId");
            throw null;
         }
         Objects.requireNonNull(activity);
         Intent intent = new Intent(activity, SelfieVerifyActivity.class);
         intent.putExtra("KEY_USER", userId);
         activity.startActivity(intent);
      } else {
         AppUtils.showAlertWithOptionalInstall(this.activity, "Uh-oh", JsonErrorParser.parseErrorMessage(response), false);
      }
   }
}
