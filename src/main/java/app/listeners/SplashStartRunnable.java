package app.listeners;

import android.os.Handler;
import android.view.View;

import androidx.transition.TransitionManager;

import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import app.ui.binding.ActivitySplashBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SplashStartRunnable implements Runnable {
    public final SplashScreenActivity activity;

    @Override
    public final void run() {
        SplashScreenActivity splashScreenActivity = this.activity;
        Intrinsics.checkNotNullParameter(splashScreenActivity, "this$0");
        // binding must be set before this runs, otherwise it throws.
        ActivitySplashBinding splashBinding = splashScreenActivity.binding;
        if (splashBinding != null) {
            // The delayed transition animates the title as it becomes visible.
            TransitionManager.beginDelayedTransition(splashBinding.content, null);
            ActivitySplashBinding titleBinding = splashScreenActivity.binding;
            if (titleBinding != null) {
                titleBinding.title.setVisibility(View.VISIBLE);
                Handler handler = splashScreenActivity.handler;
                // The config fetch starts 1000 ms after the title appears; with a null handler no
                // fetch is scheduled.
                if (handler != null) {
                    handler.postDelayed(new SplashConfigFetcher(splashScreenActivity), 1000);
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

    public SplashStartRunnable(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
