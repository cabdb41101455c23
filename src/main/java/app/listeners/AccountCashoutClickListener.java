/*
 * Click handler that posts a SetupCircularMenu event on the EventBus, carrying a CircleMenuAdapter
 * built for the account activity with an AccountMenuItemListener to handle item picks.
 */
package app.listeners;

import android.view.View;

import app.api.EventBus;
import app.api.SetupCircularMenu;
import app.ui.category.CircleMenuAdapter;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import java.util.Objects;

public final class AccountCashoutClickListener implements View.OnClickListener {
    public final AccountActivity activity;

    @Override
    public final void onClick(View view) {
        AccountActivity accountActivity = this.activity;
        Objects.requireNonNull(accountActivity);
        // The adapter and its item listener are both given the same activity instance, and the
        // event is posted with the flag set to true.
        EventBus.post(new SetupCircularMenu(new CircleMenuAdapter(accountActivity, new AccountMenuItemListener(accountActivity)), true));
    }

    public AccountCashoutClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }
}
