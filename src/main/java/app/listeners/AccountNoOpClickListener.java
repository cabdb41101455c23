/*
 * Click handler for the account screen whose click only checks that the held activity is not null
 * and does nothing else.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import java.util.Objects;

public final class AccountNoOpClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(this.activity);
    }

    public AccountNoOpClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }
}
