/*
 * Click handler on the account screen that reads the BTC_URL preference and asks the account
 * activity to open it.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

public final class AccountBtcClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    @Override
    public final void onClick(View view) {
        AccountActivity accountActivity = this.activity;
        // The null default means nothing happens when the preference has never been stored.
        String btcUrl = accountActivity.prefs.getString("BTC_URL", null);
        if (btcUrl != null) {
            accountActivity.openUrl(btcUrl);
        }
    }

    public AccountBtcClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }
}
