package app.listeners;

import app.model.UserWallet;
import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills the account screen from the wallet response; every outcome (success, unreadable body,
 * network failure) leaves balances and accountInfo set. A non-successful HTTP response changes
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
                activity.balances = response.body();
                activity.accountInfo = activity.balances.getMetadata();
                activity.aboutMeLabel.setText(activity.accountInfo.getAboutMe());
                // refreshViews runs only once stats has been loaded.
                if (activity.stats != null) {
                    AccountActivity.refreshViews(activity);
                }
            }
        } catch (Exception e) {
            // an unreadable response falls back to the default wallet
            activity.balances = UserWallet.createDefault();
            activity.accountInfo = activity.balances.getMetadata();
            activity.aboutMeLabel.setText(activity.accountInfo.getAboutMe());
            if (activity.stats != null) {
                AccountActivity.refreshViews(activity);
            }
        }
    }

    @Override
    public void onFailure(Call<UserWallet> call, Throwable throwable) {
        // A network failure shows the same default wallet as an unreadable response.
        activity.balances = UserWallet.createDefault();
        activity.accountInfo = activity.balances.getMetadata();
        activity.aboutMeLabel.setText(activity.accountInfo.getAboutMe());
        if (activity.stats != null) {
            AccountActivity.refreshViews(activity);
        }
    }
}
