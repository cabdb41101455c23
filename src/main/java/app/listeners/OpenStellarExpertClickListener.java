package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import java.util.Objects;

public final class OpenStellarExpertClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    @Override
    public final void onClick(View view) {
        AccountActivity accountActivity = this.activity;
        Objects.requireNonNull(accountActivity);
        // If no app can handle a VIEW intent for this https URL, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        accountActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://stellar.expert/widget/public/asset/summary/ASSET_CODE-ISSUER_ACCOUNT")));
    }

    public OpenStellarExpertClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }
}
