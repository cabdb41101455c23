/*
 * Drives a swipe transition between pages of a SwipeView with Android value animators. Slide
 * animators from createAnimator move an x coordinate either past the left edge or back to the
 * right edge, and each one carries its own frame counter. A single progress animator from
 * animateProgress eases a progress value toward a target, and subclasses turn that value into
 * drawing through applyProgress. A committed slide locks touches first, and on its end it unlocks
 * them, sets the view's direction and calls notifyPageChanged. Public fields such as direction,
 * currentPage and isSwiping are the state these listeners read, and setPosition resets the matrix,
 * translation and starting progress for a page.
 */
package app.zalmeria;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import app.zalmeria.shape.ShapeDrawer;

import kotlin.jvm.internal.Ref;

public abstract class SwipeAnimation {
    public ValueAnimator animator;
    public Bitmap bitmap;
    /**
     * Its CLEAR mode erases the destination pixels under whatever shape it draws.
     */
    public final Paint clearPaint;
    public final long duration;
    /**
     * DST_OVER draws new content behind what is already on the canvas, so the existing pixels stay
     * on top.
     */
    public final Paint drawPaint;
    public int height;
    /**
     * True from the start of animateProgress until its animator ends.
     */
    public boolean isAnimating;
    public boolean isEnabled;
    public boolean isForward;
    public boolean isSwiping;
    public Matrix matrix;
    public float offset;
    public float radius;
    public ShapeDrawer shape;
    public final float shrinkFactor;
    public final SwipeView swipeView;
    public float translation;
    public int width;

    public float startProgress;
    public float progress;
    /**
     * Starts at -1, which matches neither value the slide listeners test: 0 in animateLeft and 1
     * in animateRight.
     */
    public int direction;
    public int currentPage;

    /**
     * A hook that runs only at the end of a committed left slide; the base version does nothing.
     */
    public void onSwipeEnd() {
    }

    public SwipeAnimation(int width, int height, float radius, float offset, SwipeView view) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.offset = offset;
        this.swipeView = view;
        // The slide and progress length in milliseconds used by animateLeft.
        this.duration = 700;
        // The scale applied to height to get both the radius and the resting progress value.
        this.shrinkFactor = 0.7f;
        this.matrix = new Matrix();
        this.clearPaint = new Paint(0);
        this.drawPaint = new Paint();
        this.isEnabled = true;
        this.direction = -1;
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.clearPaint.setStyle(Paint.Style.FILL);
        // Anti-aliased, so the cleared edges are smoothed.
        this.clearPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        this.drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        this.shape = new ShapeDrawer(this.width, this.height, this.offset);
        // radius ends as height times 0.7, replacing the value passed in; a height of 1920 gives
        // 1344.
        this.radius = this.height * this.shrinkFactor;
    }

    /**
     * Subclasses map a progress value onto their drawing; animateRight calls it with 0 when a
     * committed right swipe completes.
     */
    public abstract void applyProgress(float progress);

    /**
     * When commit is true, touches are locked for the animation and the page change is committed only
     * when it finishes.
     */
    public final void animateLeft(float x, final boolean commit) {
        // Touches stay locked until the end listener below releases them.
        if (commit) {
            this.swipeView.setTouchLocked(true);
        }
        // The end value is width * (1 - 2.2222223), about -1.22 * width. For a width of 1080 this
        // is about -1320, far enough past the left edge to hide the curve.
        // Slide the page out past the left edge
        ValueAnimator slide = createAnimator(x, this.width - this.width * 2.2222223f, this.duration);
        slide.addListener(new Animator.AnimatorListener() {
            public void onAnimationEnd(Animator animator) {
                // The page change is committed only when direction is 0, the current page is not
                // the last one (with 5 pages, currentPage 0 to 3), and the caller asked to commit.
                if (SwipeAnimation.this.direction == 0 && SwipeAnimation.this.currentPage < SwipeAnimation.this.swipeView.getCount() - 1 && commit) {
                    SwipeAnimation.this.swipeView.setTouchLocked(false);
                    SwipeAnimation.this.isSwiping = false;
                    SwipeAnimation.this.swipeView.setDirection(0);
                    SwipeAnimation.this.swipeView.notifyPageChanged();
                    // Runs after the view has been told of the page change.
                    SwipeAnimation.this.onSwipeEnd();
                }
            }

            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }
        });
        slide.start();
    }

    /**
     * Moves back to x = width over durationMs ms; a committed swipe also restarts the progress animation.
     */
    public final void animateRight(float x, final boolean commit, long durationMs) {
        if (commit) {
            this.swipeView.setTouchLocked(true);
        }
        // Ends at exactly width, the right edge, rather than past it.
        ValueAnimator slide = createAnimator(x, (float) this.width, durationMs);
        slide.addListener(new Animator.AnimatorListener() {
            public void onAnimationEnd(Animator animator) {
                // This mirrors the left case: it needs direction 1 and a page before the current
                // one, so page 0 never commits a right swipe.
                if (SwipeAnimation.this.direction == 1 && SwipeAnimation.this.currentPage > 0 && commit) {
                    SwipeAnimation.this.swipeView.setTouchLocked(false);
                    // Progress is reset to 0 before the view is notified.
                    SwipeAnimation.this.applyProgress(0.0f);
                    SwipeAnimation.this.isSwiping = false;
                    SwipeAnimation.this.swipeView.setDirection(1);
                    SwipeAnimation.this.swipeView.notifyPageChanged();
                }
            }

            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }
        });
        if (commit) {
            // Runs alongside the slide for the same duration, easing progress to height * 0.7, for
            // example 1344 for a height of 1920.
            animateProgress(((float) this.height) * this.shrinkFactor, durationMs);
        }
        slide.start();
    }

    /**
     * Any running progress animation is cancelled first, so only one progress animator is ever
     * live. isAnimating is cleared on end only; the cancelled animator's listeners are removed
     * first, as cancel() also ends it, so it does not clear the flag of its replacement.
     */
    public final void animateProgress(float target, long durationMs) {
        this.isAnimating = true;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        // Starts from startProgress, the resting value setPosition stores, whatever value the
        // cancelled animator had reached.
        this.animator = ValueAnimator.ofFloat(this.startProgress, target);
        ValueAnimator valueAnimator2 = this.animator;
        if (valueAnimator2 != null) {
            valueAnimator2.setDuration(durationMs);
        }
        ValueAnimator valueAnimator3 = this.animator;
        if (valueAnimator3 != null) {
            // Each frame's value goes to a ProgressUpdateListener bound to this instance.
            valueAnimator3.addUpdateListener(new ProgressUpdateListener(this));
        }
        ValueAnimator valueAnimator4 = this.animator;
        if (valueAnimator4 != null) {
            valueAnimator4.addListener(new Animator.AnimatorListener() {
                public void onAnimationEnd(Animator animator) {
                    SwipeAnimation.this.isAnimating = false;
                }

                public void onAnimationRepeat(Animator animator) {
                }

                public void onAnimationCancel(Animator animator) {
                }

                public void onAnimationStart(Animator animator) {
                }
            });
        }
        ValueAnimator valueAnimator5 = this.animator;
        if (valueAnimator5 != null) {
            valueAnimator5.start();
        }
    }

    public final ValueAnimator createAnimator(float from, float to, long durationMs) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        // Each animator gets a fresh counter starting at 0, shared only with its own update
        // listener, so two slides never share a count.
        Ref.IntRef counter = new Ref.IntRef();
        valueAnimator.addUpdateListener(new CountingAnimationUpdateListener(this, counter));
        valueAnimator.setDuration(durationMs);
        // Returned unstarted, so callers add their listeners before calling start.
        return valueAnimator;
    }

    public void setPosition(int currentPage) {
        // Shifts the matrix by one page width per page: a width of 1080 at page 2 translates by
        // 2160 pixels.
        this.matrix.setTranslate(((float) this.width) * ((float) currentPage), 0.0f);
        // translation and startProgress go back to their resting values, width and height * 0.7,
        // for the new page.
        this.translation = (float) this.width;
        this.startProgress = ((float) this.height) * this.shrinkFactor;
    }
}
