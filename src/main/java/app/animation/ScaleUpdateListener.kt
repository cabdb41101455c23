/*
 * Drives a horizontal-only scale of a SwipeHandle from a ValueAnimator, storing each frame's value
 * cubed and asking the swipe view to redraw.
 */
package app.animation

import android.animation.ValueAnimator
import app.zalmeria.shape.SwipeHandle

class ScaleUpdateListener(val target: SwipeHandle) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        target.isScaling = true
        val scale = valueAnimator.animatedValue as Float
        // For example, an animated value of 0.5 stores 0.125.
        target.scaleCubed = scale * scale * scale
        target.matrix.setScale(scale, 1F, target.pivotX, 0F)
        target.swipeView.refresh()
    }
}
