package app.listeners;

import android.content.SharedPreferences;

import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.Helpers;

import java.util.Map;

public final class MemberCountCallback implements Callback<Map<String, ? extends String>> {
    public final SplashScreenActivity activity;

    @Override
    public void onFailure(Call<Map<String, ? extends String>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }

    @Override
    public void onResponse(Call<Map<String, ? extends String>> call, Response<Map<String, ? extends String>> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            Map<String, ? extends String> map = response.body();
            // A null body leaves both keys unchanged.
            if (map != null) {
                String count = map.get("count");
                String cashedOut = map.get("cashedOut");
                SharedPreferences sharedPreferences = this.activity.preference;
                if (sharedPreferences != null) {
                    // A missing key gives null, and putString with null removes that key rather
                    // than storing text. Both keys go in one edit, saved asynchronously by
                    // apply().
                    sharedPreferences.edit().putString("KEY_MEMBER_COUNT", count).putString("KEY_CASHED_OUT", cashedOut).apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
            }
        }
    }

    public MemberCountCallback(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
