package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.sylelix.paybook.paybookclub.R;

import java.util.Date;

import app.api.SessionManager;
import app.api.AppPreferences;
import app.network.ApiClientFactory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shown at home start once a day: claims the daily reward and, when the claim succeeds, stores
 * DAILY_REWARD_CLAIM_TIME so the dialog waits another 24 hours.
 */
public final class DailyRewardDialog extends DialogFragment {
    public static int DEFAULT_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.daily_reward_dialog, container, false);
        TextView message = view.findViewById(R.id.reward_message);
        view.findViewById(R.id.collect_button).setOnClickListener(new DailyRewardCloseListener(this));
        // The claim is sent every time the view is created, so each recreation of the dialog sends
        // another claim.
        Call<Void> call = ApiClientFactory.create("https://api.app.example:8081/").getDailyReward(SessionManager.getRegistrationKey());
        call.enqueue(new Callback<Void>() {
            // On Android, Retrofit delivers these callbacks on the main thread, so message can be
            // set directly.
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    // The claim time, in epoch milliseconds, is written only on a 2xx response.
                    // Failures leave the stored value as it was.
                    AppPreferences.getInstance().preferences.edit()
                            .putLong("DAILY_REWARD_CLAIM_TIME", new Date().getTime()).apply();
                    message.setText(R.string.daily_reward_credited);
                } else {
                    message.setText(R.string.daily_reward_failed);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                message.setText(R.string.daily_reward_failed);
            }
        });
        return view;
    }
}
