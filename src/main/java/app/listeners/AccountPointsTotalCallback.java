/*
 * Adds the returned transaction amounts into the activity's spentTotal and shows the sum in
 * btcSpent; a network failure leaves both unchanged.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import java.util.List;

import app.model.Transaction;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same as AccountPointsCallback, but the amounts go into spentTotal and any exception is caught
 * and printed.
 */
public class AccountPointsTotalCallback implements Callback<List<Transaction>> {


    public final AccountActivity activity;

    public AccountPointsTotalCallback(AccountActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Call<List<Transaction>> call, Response<List<Transaction>> response) {
        // If an exception is thrown partway through the loop, the amounts added so far stay in
        // spentTotal and btcSpent keeps its old text.
        try {
            if (response.body() != null) {
                for (int i = 0; i < response.body().size(); i++) {
                    activity.spentTotal += response.body().get(i).getAmount();
                }
                activity.btcSpent.setText(String.valueOf(activity.spentTotal));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A network failure is ignored, so spentTotal and btcSpent keep their previous values.
     */
    @Override
    public void onFailure(Call<List<Transaction>> call, Throwable throwable) {

    }
}
