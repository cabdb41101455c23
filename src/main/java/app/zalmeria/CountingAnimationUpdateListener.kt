/*
 * On each animation frame, applies the animated value to the owner, refreshes its swipe view, and
 * counts the frame in the shared counter.
 */
package app.zalmeria

import android.animation.ValueAnimator
import kotlin.jvm.internal.Ref

class CountingAnimationUpdateListener(val owner: SwipeAnimation, val count: Ref.IntRef) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Float).also {
                owner.applyProgress(it)
                owner.swipeView.refresh()
            }
        count.element++
    }
}
