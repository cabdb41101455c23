package app.listeners;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import app.model.FlagCounts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads flag counts; stats is never left null, and views refresh only once balances exist.
 */
public class AccountLoadCallback implements Callback<FlagCounts> {
   public final AccountActivity activity;

   public AccountLoadCallback(AccountActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onFailure(Call<FlagCounts> call, Throwable t) {
      AccountActivity activity = this.activity;
      // Failures fall back to empty counts.
      activity.stats = new FlagCounts();
      if (activity.balances != null) {
         AccountActivity.refreshViews(activity);
      }
   }

   @Override
   public void onResponse(Call<FlagCounts> call, Response<FlagCounts> response) {
      // A non-2xx response leaves stats and the views unchanged.
      if (response.isSuccessful()) {
         AccountActivity activity = this.activity;
         FlagCounts body = response.body();
         activity.stats = body;
         if (body == null) {
            activity.stats = new FlagCounts();
         }

         // Without balances the refresh is skipped and stats waits for the balances path.
         if (activity.balances != null) {
            AccountActivity.refreshViews(activity);
         }
      }
   }
}
