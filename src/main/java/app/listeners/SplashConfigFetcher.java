package app.listeners;

import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import kotlin.jvm.internal.Intrinsics;
import app.network.ApiClientFactory;
import retrofit2.Callback;

import java.util.Map;

public final class SplashConfigFetcher implements Runnable {
    public final SplashScreenActivity activity;

    @Override
    public final void run() {
        SplashScreenActivity splashScreenActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
        // The raw Callback cast only bridges the wildcard map type that SplashConfigCallback
        // declares; the values are still read as Strings.
        ApiClientFactory.create("https://service.example/").getForceUpdate(129).enqueue((Callback<Map<String, String>>) (Callback) new SplashConfigCallback(splashScreenActivity));
    }

    public SplashConfigFetcher(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
