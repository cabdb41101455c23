/*
 * On each animation frame, sets the owner's radius and start progress to the animated value, then
 * reapplies progress at its current translation and refreshes.
 */
package app.zalmeria

import android.animation.ValueAnimator

class ProgressUpdateListener(val owner: SwipeAnimation) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        (animation.animatedValue as Float).also {
                owner.radius = it
                owner.startProgress = it
                owner.applyProgress(owner.translation)
                owner.swipeView.refresh()
            }
    }
}
