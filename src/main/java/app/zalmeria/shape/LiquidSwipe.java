package app.zalmeria.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import app.zalmeria.SwipeAnimation;
import app.zalmeria.SwipeView;

/**
 * The liquid swipe itself: the next page shows through the curve that follows the finger.
 */
public final class LiquidSwipe extends SwipeAnimation {

    public LiquidSwipe(int width, int height, SwipeView view) {
        // Both values are derived from the height: a height of 1000 px passes 700 and 500 as the
        // two float arguments.
        super(width, height, height * 0.7f, height / 2f, view);
    }

    @Override
    public void applyProgress(float x) {
        this.translation = x;
        this.shape.update(x, this.radius);
    }

    /** Draws the page being revealed inside the curve. */
    public void draw(Canvas canvas) {
        // Direction 0 reveals the page after the current one; any other direction reveals the page
        // before.
        int page = this.direction == 0 ? this.currentPage + 1 : this.currentPage - 1;
        Bitmap next = this.swipeView.getPageBitmap(page);
        // With no bitmap for that page, nothing is drawn and the canvas is left untouched.
        if (next == null) {
            return;
        }
        // Saving and then calling restoreToCount keeps the matrix and the clip from affecting
        // whatever is drawn afterwards.
        int save = canvas.save();
        canvas.concat(this.matrix);
        canvas.clipPath(this.shape.path);
        canvas.drawBitmap(next, 0, 0, this.drawPaint);
        canvas.restoreToCount(save);
    }
}
