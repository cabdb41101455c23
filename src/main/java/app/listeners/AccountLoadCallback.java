package app.listeners;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import app.model.FlagCounts;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads flag counts; flagCounts is never left null, and views refresh only once the wallet exists.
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
      activity.flagCounts = new FlagCounts();
      if (activity.wallet != null) {
         AccountActivity.updateStats(activity);
      }
   }

   @Override
   public void onResponse(Call<FlagCounts> call, Response<FlagCounts> response) {
      // A non-2xx response leaves flagCounts and the views unchanged.
      if (response.isSuccessful()) {
         AccountActivity activity = this.activity;
         FlagCounts body = response.body();
         activity.flagCounts = body;
         if (body == null) {
            activity.flagCounts = new FlagCounts();
         }

         // Without the wallet the refresh is skipped and flagCounts waits for the wallet path.
         if (activity.wallet != null) {
            AccountActivity.updateStats(activity);
         }
      }
   }
}
