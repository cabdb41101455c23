package app.listeners;

import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import app.ui.binding.ActivitySplashBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Advances the splash pager every 5000 ms until index 3, then plays the closing animation and
 * stops the loop.
 */
public final class SplashSlideshowRunnable implements Runnable {
    public final SplashScreenActivity activity;

    @Override
    public void run() {
        // binding is re-read before each use and must be set; if it is not, every branch throws.
        ActivitySplashBinding splashBinding = this.activity.binding;
        if (splashBinding != null) {
            ViewPager viewPager = splashBinding.pager;
            // Smooth-scrolls by one page; ViewPager clamps the index to its last page.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            ActivitySplashBinding pagerBinding = this.activity.binding;
            if (pagerBinding != null) {
                // the last page shows the animation once
                if (pagerBinding.pager.getCurrentItem() == 3) {
                    ActivitySplashBinding animationBinding = this.activity.binding;
                    if (animationBinding != null) {
                        animationBinding.animation.setVisibility(View.VISIBLE);
                        ActivitySplashBinding playBinding = this.activity.binding;
                        if (playBinding != null) {
                            playBinding.animation.playAnimation();
                            SplashScreenActivity splashScreenActivity = this.activity;
                            ActivitySplashBinding listenerBinding = splashScreenActivity.binding;
                            if (listenerBinding != null) {
                                // The listener hides the animation when it ends. player must
                                // already exist by the time index 3 is reached.
                                listenerBinding.animation.addAnimatorListener(new SplashAnimationEndListener(splashScreenActivity));
                                this.activity.player.start();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                ActivitySplashBinding currentBinding = this.activity.binding;
                if (currentBinding != null) {
                    // Below index 3 the runnable reposts itself. Counting from the first post:
                    // page 1 at 5 s, page 2 at 10 s, page 3 at 15 s, then no further post.
                    if (currentBinding.pager.getCurrentItem() < 3) {
                        Handler handler = this.activity.handler;
                        // A null handler ends the loop without a repost.
                        if (handler != null) {
                            handler.postDelayed(this, 5000);
                            return;
                        }
                        return;
                    }
                    SplashScreenActivity splashScreenActivity = this.activity;
                    Handler handler = splashScreenActivity.handler;
                    if (handler != null) {
                        // Removes all pending posts and nulls the handler, so later null checks
                        // skip posting.
                        handler.removeCallbacksAndMessages(null);
                        splashScreenActivity.handler = null;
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
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public SplashSlideshowRunnable(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
