/*
 * Handles the server's answer to a block request for the profile screen. A successful response
 * shows a "Success" alert, while a network failure and an unsuccessful response both lead to the
 * same generic error.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.ProfileActivity;

import app.ui.common.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.util.Helpers;

public final class BlockUserCallback implements Callback<Void> {
   public final ProfileActivity activity;

   public BlockUserCallback(ProfileActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(Call<Void> call, Throwable t) {
      AppUtils.showGenericError(this.activity);
   }

   @Override
   public void onResponse(Call<Void> call, Response<Void> response) {
      if (Helpers.isSuccessful(call, "call", response, "response")) {
         AppUtils.showAlertWithOptionalInstall(this.activity, "Success", "The user has been blocked", false);
      } else {
         AppUtils.showGenericError(this.activity);
      }
   }
}
