/*
 * When an animation ends or is cancelled, resets the image to full opacity, hides the second view
 * and clears the shared running-animator slot. Both outcomes therefore leave the views and the
 * slot in the same state.
 */
package app.api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class HideViewAnimatorListener extends AnimatorListenerAdapter {
    public final ImageView imageView;
    public final View view;

    public HideViewAnimatorListener(ImageView imageView, View view) {
        //region set properties.
        this.imageView = imageView;
        this.view = view;
        //endregion
    }

    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // Alpha goes back to 1.0 whatever value the animation had reached when it was cut short.
        this.imageView.setAlpha(1.0f);
        // GONE removes the view from layout, not merely makes it invisible.
        this.view.setVisibility(View.GONE);
        // The slot is cleared last, after both views are in their final state, marking that no
        // animator is running.
        AnimatorHolder.runningAnimator = null;
    }

    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        this.imageView.setAlpha(1.0f);
        this.view.setVisibility(View.GONE);
        AnimatorHolder.runningAnimator = null;
    }
}
