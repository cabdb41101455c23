package app.listeners;

import android.content.SharedPreferences;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.Helpers;

import java.util.Map;

public final class HomeConfigCallback implements Callback<Map<String, ? extends String>> {
    public final HomeActivity activity;

    @Override
    public void onFailure(Call<Map<String, ? extends String>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }

    @Override
    public void onResponse(Call<Map<String, ? extends String>> call, Response<Map<String, ? extends String>> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            Map<String, ? extends String> map = response.body();
            String dexUrl = null;
            // A null body or a missing key falls back to a built-in URL, so both keys are always
            // written on success.
            String tabUrl = map != null ? map.get("cTab") : null;
            if (tabUrl == null) {
                tabUrl = "https://trade.example/#ESH-ETH";
            }
            if (map != null) {
                dexUrl = map.get("payboDex");
            }
            if (dexUrl == null) {
                dexUrl = "https://get.cryptobrowser.site/en/39/REFERRAL_ID/";
            }
            SharedPreferences sharedPreferences = this.activity.sharedPreferences;
            // The activity's sharedPreferences must be set before this response arrives, otherwise
            // this throws.
            if (sharedPreferences != null) {
                sharedPreferences.edit().putString("C_TAB", tabUrl).putString("PAYBO_DEX", dexUrl).apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
        }
    }

    public HomeConfigCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
