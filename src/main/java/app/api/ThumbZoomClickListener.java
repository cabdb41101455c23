/*
 * Animates a zoomed view back toward its thumbnail when clicked. onClick cancels any animation
 * held in the shared AnimatorHolder.runningAnimator. It then moves the clicked view to the start
 * bounds' top-left corner while scaling it to startScale, and records the new set so a later click
 * can cancel it. HideViewAnimatorListener, given the thumbnail and layout, is attached to the set.
 */
package app.api;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbZoomClickListener implements View.OnClickListener {
    public final Rect startBounds;
    public final float startScale;
    public final ImageView thumbView;
    public final View layout;

    public ThumbZoomClickListener(
            Rect startBounds
            , float startScale
            , ImageView thumbView
            , View layout) {

        this.startBounds = startBounds;
        this.startScale = startScale;
        this.thumbView = thumbView;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View view) {
        // The constructor does not check these fields, so a null bound, thumbnail or layout fails
        // only when the view is clicked.
        Intrinsics.checkNotNullParameter(startBounds, "$startBounds");
        Intrinsics.checkNotNullParameter(thumbView, "$thumbView");
        Intrinsics.checkNotNullParameter(layout, "$layout");
        //Cancel the previously running animation, if any.
        Animator animator = AnimatorHolder.runningAnimator;
        if (animator != null) {
            animator.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        // X, Y, SCALE_X and SCALE_Y animate together from their current values. startBounds must
        // be in the same coordinate space as the view's X and Y, and the scaling happens around
        // the view's pivot point.
        set.play(ObjectAnimator.ofFloat(view, View.X, startBounds.left))
                .with(ObjectAnimator.ofFloat(view, View.Y, startBounds.top))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_X, startScale))
                .with(ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale));
        // The animation runs 400 ms, with DecelerateInterpolator making the motion slow as it
        // reaches the target.
        set.setDuration(400);
        set.setInterpolator(new DecelerateInterpolator());
        set.addListener(new HideViewAnimatorListener(thumbView, layout));
        set.start();
        // The set is stored after start, so the next click on any listener that shares
        // AnimatorHolder cancels this set first.
        AnimatorHolder.runningAnimator = set;

    }
}
