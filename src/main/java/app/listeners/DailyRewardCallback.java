/*
 * Reports the outcome of a daily reward request on the account screen: a successful response shows
 * a prompt, and a network failure shows a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import app.ui.common.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DailyRewardCallback implements Callback {
    public final AccountActivity activity;

    public DailyRewardCallback(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // An error status shows nothing at all; only a successful response reaches the prompt.
        if (response.isSuccessful()) {
            AppUtils.showInstallPrompt(activity, "Daily rewarded credited!!!", "");
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Toast.makeText(activity, "Please try after some time", Toast.LENGTH_LONG).show();
    }
}
