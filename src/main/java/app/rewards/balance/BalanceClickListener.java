/*
 * Opens AccountActivity when the balance component is clicked.
 */
package app.rewards.balance;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;
import com.sylelix.paybook.paybookclub.components.Balancer.BalanceComponent;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceClickListener implements View.OnClickListener {
    public final BalanceComponent balance;

    public BalanceClickListener(BalanceComponent balance) {
        this.balance = balance;
    }

    @Override
    public final void onClick(View view) {
        BalanceComponent balance = this.balance;
        int initialState = BalanceComponent.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(balance, "this$0");
        // The component's context is used both to build the intent and to start the activity, so
        // the launch happens from the screen that hosts the balance view.
        Context context = balance.getContext();
        Intent intent = new Intent(balance.getContext(), AccountActivity.class);
        context.startActivity(intent);
    }
}
