/*
 * Click handler that opens a fixed asset summary page through the account activity's openUrl; the
 * clicked view is not used.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

public final class OpenStellarAssetClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    public OpenStellarAssetClickListener(AccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String url = "https://stellar.expert/widget/public/asset"
                + "/summary/TOKEN-ISSUER_ACCOUNT_ID";
        this.activity.openUrl(url);
    }
}
