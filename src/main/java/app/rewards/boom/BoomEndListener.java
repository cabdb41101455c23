/*
 * When the boom menu's animation ends, sets the button's state to 1 and tells its listener through
 * onBoomShown, if a listener is set.
 */
package app.rewards.boom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton;

import kotlin.jvm.internal.Intrinsics;

public final class BoomEndListener extends AnimatorListenerAdapter {
    public final BoomMenuButton button;

    public BoomEndListener(BoomMenuButton button) {
        this.button = button;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        BoomMenuButton button = this.button;
        // The state is set before the listener runs, so code inside onBoomShown already sees the
        // new state.
        button.state = 1;
        if (button.getOnBoomListener() != null) {
            BoomListener onBoomListener = this.button.getOnBoomListener();
            // The null check above makes this check always pass.
            Intrinsics.checkNotNull(onBoomListener);
            onBoomListener.onBoomShown();
        }
    }
}
