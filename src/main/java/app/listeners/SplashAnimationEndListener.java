package app.listeners;

import android.animation.Animator;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import app.ui.binding.ActivitySplashBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the end callback acts; start, repeat and cancel just check their argument.
 */
public final class SplashAnimationEndListener implements Animator.AnimatorListener {
    public final SplashScreenActivity activity;

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Hides the animation view once playback ends. binding must already be set, otherwise this
        // throws.
        ActivitySplashBinding splashBinding = this.activity.binding;
        if (splashBinding != null) {
            splashBinding.animation.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    public SplashAnimationEndListener(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
