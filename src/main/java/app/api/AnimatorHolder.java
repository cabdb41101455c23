/*
 * One static slot for the running animator, which listeners reset to null.
 */
package app.api;

import android.animation.Animator;

public final class AnimatorHolder {
    public static Animator runningAnimator;
}
