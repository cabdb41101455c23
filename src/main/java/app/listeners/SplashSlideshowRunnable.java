package app.listeners;

import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.sylelix.paybook.paybookclub.activities.SplashScreenActivity;

import app.ui.binding.ZalmeRiaBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SplashSlideshowRunnable implements Runnable {
    public final SplashScreenActivity activity;

    @Override
    public void run() {
        ZalmeRiaBinding zalmeRiaBinding = this.activity.binding;
        if (zalmeRiaBinding != null) {
            ViewPager viewPager = zalmeRiaBinding.pager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            ZalmeRiaBinding pagerBinding = this.activity.binding;
            if (pagerBinding != null) {
                // the last page shows the animation once
                if (pagerBinding.pager.getCurrentItem() == 3) {
                    ZalmeRiaBinding animationBinding = this.activity.binding;
                    if (animationBinding != null) {
                        animationBinding.animation.setVisibility(View.VISIBLE);
                        ZalmeRiaBinding playBinding = this.activity.binding;
                        if (playBinding != null) {
                            playBinding.animation.playAnimation();
                            SplashScreenActivity splashScreenActivity = this.activity;
                            ZalmeRiaBinding listenerBinding = splashScreenActivity.binding;
                            if (listenerBinding != null) {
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
                ZalmeRiaBinding currentBinding = this.activity.binding;
                if (currentBinding != null) {
                    if (currentBinding.pager.getCurrentItem() < 3) {
                        Handler handler = this.activity.handler;
                        if (handler != null) {
                            handler.postDelayed(this, 5000);
                            return;
                        }
                        return;
                    }
                    SplashScreenActivity splashScreenActivity = this.activity;
                    Handler handler = splashScreenActivity.handler;
                    if (handler != null) {
                        handler.removeCallbacksAndMessages((Object) null);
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
