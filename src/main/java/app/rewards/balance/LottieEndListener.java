/*
 * Hides the background component's Lottie view when its animation ends. The cancel, repeat and
 * start callbacks only check that their argument is non-null.
 */
package app.rewards.balance;

import android.animation.Animator;
import android.view.View;

import com.sylelix.paybook.paybookclub.components.Balancer.BgBalanceComponent;

import kotlin.jvm.internal.Intrinsics;

public final class LottieEndListener implements Animator.AnimatorListener {
    public final BgBalanceComponent component;

    public LottieEndListener(BgBalanceComponent component) {
        this.component = component;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Once hidden, the view stays gone until BalanceUpdater makes it visible for the next
        // animated event.
        component.binding.lottieView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
