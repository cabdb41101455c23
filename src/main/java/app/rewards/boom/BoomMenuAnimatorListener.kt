/*
 * Reacts to the start and end of a boom menu sub-button's animation. The sub-button stops
 * accepting clicks while it animates and becomes invisible afterwards. The menu button keeps a
 * shared count of running animations. When it is no longer animating, it enters state 3, notifies
 * its boom listener and hides the container. Unless views are cached, it then removes the
 * sub-buttons and detaches the container.
 */
package app.rewards.boom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import app.rewards.boom.menu.BoomSubButton
import com.sylelix.paybook.paybookclub.components.boommenu.BoomMenuButton

internal class BoomMenuAnimatorListener(
    private val
    subButton: BoomSubButton,
    private val
    button: BoomMenuButton
) :
    AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        subButton.canClick = false
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        ViewUtils.setVisibility(View.INVISIBLE, subButton)
        // Decrements the shared count of running animations before checking whether the whole menu
        // has finished.
        button.animatingCount--
        if (!button.isAnimating()) {
            button.state = 3
            if (button.onBoomListener != null) {
                button.onBoomListener!!.onBoomHidden()
            }
            button.container!!.visibility = View.GONE
            // Teardown runs when views aren't cached or when either close flag is set.
            // needsRebuild marks that the sub-buttons must be created again.
            if (!button.cacheViews || button.clearViewsOnClose || button.detachOnClose) {
                button.needsRebuild = true
                if (button.container != null) {
                    for (b: BoomSubButton in button.subButtons!!) {
                        button.container!!.removeView(b)
                    }
                }
                button.subButtons!!.clear()
                ViewUtils.setVisibility(View.GONE, button.container)
                if (!button.cacheViews || button.clearViewsOnClose || button.detachOnClose) {
                    button.container!!.removeAllViews()
                    (button.container!!.parent as ViewGroup).removeView(button.container)
                    button.container = null
                }
            }
        }
    }


}
