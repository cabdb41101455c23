package app.zalmeria.shape;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import app.animation.ScaleUpdateListener;
import app.zalmeria.SwipeView;

/**
 * The handle on the right edge that invites a swipe; it grows back in from the edge on each page.
 */
public final class SwipeHandle {
    public boolean isScaling;
    public float scaleCubed = 1f;
    public final Matrix matrix = new Matrix();
    public final float pivotX;
    public final SwipeView swipeView;
    private final float centerY;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SwipeHandle(int width, int height, SwipeView swipeView) {
        this.pivotX = width;
        this.centerY = height / 2f;
        // The radius is a twelfth of the width; for example, 1080 px gives a radius of 90.
        this.radius = width / 12f;
        this.swipeView = swipeView;
        this.paint.setColor(Color.WHITE);
    }

    public void setPosition(int page) {
        // Each call starts a new 0-to-1 animation lasting 300 ms, and ScaleUpdateListener applies
        // each value to this handle.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ScaleUpdateListener(this));
        animator.setDuration(300);
        animator.start();
    }

    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(matrix);
        // Opacity follows scaleCubed: 1 gives 255, and 0.5 gives 127 after the int cast.
        paint.setAlpha((int) (255 * scaleCubed));
        // The circle is centered on x = width at half the height, inside whatever transform the
        // matrix holds.
        canvas.drawCircle(pivotX, centerY, radius, paint);
        canvas.restoreToCount(save);
    }
}
