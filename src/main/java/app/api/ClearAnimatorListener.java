/*
 * Animator listener that empties the shared AnimatorHolder slot when an animation ends or is
 * cancelled.
 */
package app.api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ClearAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationCancel(Animator animator) {
        // Throws if the animator passed in is null, before the slot is touched.
        Intrinsics.checkNotNullParameter(animator, "animation");
        AnimatorHolder.runningAnimator = null;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        AnimatorHolder.runningAnimator = null;
    }
}
