/*
 * Adds each returned transaction amount onto the activity's earnedTotal and shows the sum in
 * btcEarned; a network failure changes nothing.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.AccountActivity;

import java.util.List;

import app.model.Transaction;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adds up the amounts of the returned transactions into earnedTotal and shows the total.
 */
public class AccountPointsCallback implements Callback<List<Transaction>> {


    public final AccountActivity activity;

    public AccountPointsCallback(AccountActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Call<List<Transaction>> call, Response<List<Transaction>> response) {
        // A null body, as with an error status, leaves earnedTotal and the text as they were. The
        // sum adds onto whatever earnedTotal already holds: 10 plus amounts 3 and 4 shows 17.
        if (response.body() != null) {
            for (int i = 0; i < response.body().size(); i++) {
                activity.earnedTotal += response.body().get(i).getAmount();
            }
            activity.btcEarned.setText(String.valueOf(activity.earnedTotal));
        }
    }

    @Override
    public void onFailure(Call<List<Transaction>> call, Throwable throwable) {

    }
}
