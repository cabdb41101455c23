/*
 * Dialog button handler that sends the user from the account screen back into registration, using
 * the FRAGMENT extra to ask RegistrationActivity to show its SelfieCamera step.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;
import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import java.util.Objects;

public final class AccountSelfieDialogListener implements DialogInterface.OnClickListener {
    public final AccountActivity activity;

    public AccountSelfieDialogListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AccountActivity accountActivity = this.activity;
        Objects.requireNonNull(accountActivity);
        Intent intent = new Intent(accountActivity, RegistrationActivity.class);
        intent.putExtra("FRAGMENT", "SelfieCamera");
        accountActivity.startActivity(intent);
        // The account activity is finished after the start, so Back from registration does not
        // return to it.
        accountActivity.finish();
    }
}
