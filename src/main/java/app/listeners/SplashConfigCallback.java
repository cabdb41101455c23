package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.TransitionManager;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;
import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import app.ui.binding.ActivitySplashBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.Helpers;

import java.util.Map;
import java.util.Objects;

public final class SplashConfigCallback implements Callback<Map<String, ? extends String>> {
    public final SplashScreenActivity activity;

    @Override
    public void onFailure(Call<Map<String, ? extends String>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Toast.makeText(this.activity, "You seem to be offline", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<Map<String, ? extends String>> call, Response<Map<String, ? extends String>> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            Map<String, ? extends String> map = response.body();
            if (map != null) {
                SplashScreenActivity splashScreenActivity = this.activity;
                // Only a version value of exactly "n" continues. Any other value, including a
                // missing key, shows the update dialog.
                if (Intrinsics.areEqual(map.get("version"), "n")) {
                    SharedPreferences sharedPreferences = splashScreenActivity.preference;
                    if (sharedPreferences != null) {
                        // a stored number means the user is already registered
                        Unit unit;
                        if (sharedPreferences.getString("no", null) == null) {
                            unit = null;
                        } else {
                            splashScreenActivity.startActivity(new Intent(splashScreenActivity.getApplicationContext(), HomeActivity.class));
                            splashScreenActivity.finish();
                            unit = Unit.INSTANCE;
                        }
                        // A null unit means no number is stored: show the pager and start the
                        // slideshow instead of going to the home screen.
                        if (unit == null) {
                            ActivitySplashBinding splashBinding = splashScreenActivity.binding;
                            if (splashBinding != null) {
                                splashBinding.pager.setVisibility(View.VISIBLE);
                                ActivitySplashBinding contentBinding = splashScreenActivity.binding;
                                if (contentBinding != null) {
                                    TransitionManager.beginDelayedTransition(contentBinding.content, null);
                                    // A no-argument Handler binds to the current thread's looper,
                                    // and Retrofit runs its callbacks on Android's main thread.
                                    splashScreenActivity.handler = new Handler();
                                    Handler handler = splashScreenActivity.handler;
                                    if (handler != null) {
                                        // The first slide change comes after 5000 ms;
                                        // SplashSlideshowRunnable then reschedules itself through
                                        // activity.handler.
                                        handler.postDelayed(new SplashSlideshowRunnable(splashScreenActivity), 5000);
                                        return;
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("preference");
                    throw null;
                }
                Objects.requireNonNull(splashScreenActivity);
                AlertDialog.Builder builder = new AlertDialog.Builder(splashScreenActivity);
                builder.setMessage("Update and enjoy latest features");
                // Not cancelable, so neither Back nor an outside tap can skip the choice between
                // Exit and Update.
                builder.setCancelable(false);
                SplashExitListener splashExitListener = new SplashExitListener(splashScreenActivity);
                builder.setNegativeButton("Exit", splashExitListener);
                RateAppListener rateAppListener = new RateAppListener(splashScreenActivity);
                builder.setPositiveButton("Update", rateAppListener);
                splashScreenActivity.updateDialog = builder.create();
                splashScreenActivity.updateDialog.show();
                return;
            }
        }
        // Reached only for an unsuccessful response or a null body.
        Toast.makeText(this.activity, "Please reopen the application", Toast.LENGTH_LONG).show();
    }

    public SplashConfigCallback(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
