/*
 * Dialog button handler that opens a fixed cashout PDF address with an ACTION_VIEW intent started
 * from the account activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import java.util.Objects;

public final class AccountPdfDialogListener implements DialogInterface.OnClickListener {
    public final AccountActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AccountActivity accountActivity = this.activity;
        Objects.requireNonNull(accountActivity);
        // The button index is ignored, so any button wired to this listener opens the document.
        accountActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/CASHOUT.pdf")));
    }

    public AccountPdfDialogListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }
}
