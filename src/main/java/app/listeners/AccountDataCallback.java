package app.listeners;

import app.model.UserWallet;
import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the account screen from the wallet response; every outcome (success, unreadable body,
 * network failure) leaves wallet and withdrawRequest set. A non-successful HTTP response changes
 * nothing.
 */
public class AccountDataCallback implements Callback<UserWallet> {

    public final AccountActivity activity;

    public AccountDataCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<UserWallet> call, Response<UserWallet> response) {
        try {
            if (response.isSuccessful()) {
                activity.wallet = response.body();
                activity.withdrawRequest = activity.wallet.getMetadata();
                activity.payboKeyText.setText(activity.withdrawRequest.getAccountId());
                // updateStats runs only once flagCounts has been loaded.
                if (activity.flagCounts != null) {
                    AccountActivity.updateStats(activity);
                }
            }
        } catch (Exception e) {
            // an unreadable response falls back to the default wallet
            activity.wallet = UserWallet.createDefault();
            activity.withdrawRequest = activity.wallet.getMetadata();
            activity.payboKeyText.setText(activity.withdrawRequest.getAccountId());
            if (activity.flagCounts != null) {
                AccountActivity.updateStats(activity);
            }
        }
    }

    @Override
    public void onFailure(Call<UserWallet> call, Throwable throwable) {
        // A network failure shows the same default wallet as an unreadable response.
        activity.wallet = UserWallet.createDefault();
        activity.withdrawRequest = activity.wallet.getMetadata();
        activity.payboKeyText.setText(activity.withdrawRequest.getAccountId());
        if (activity.flagCounts != null) {
            AccountActivity.updateStats(activity);
        }
    }
}
