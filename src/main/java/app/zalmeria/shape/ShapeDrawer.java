package app.zalmeria.shape;

import android.graphics.Path;

/**
 * The liquid curve: everything right of a wave whose tip stands at x and bulges over a height of
 * twice the radius around the vertical offset.
 */
public final class ShapeDrawer {
    public final int width;
    public final int height;
    public final float offset;
    public final Path path = new Path();

    public ShapeDrawer(int width, int height, float offset) {
        this.width = width;
        this.height = height;
        this.offset = offset;
    }

    /**
     * For example, offset 500 and radius 200 give top 300 and bottom 700, with the tip at (x,
     * 500).
     */
    public Path update(float x, float radius) {
        float top = offset - radius;
        float bottom = offset + radius;
        // The same Path is reused every frame, so reset drops the previous shape first.
        path.reset();
        path.moveTo(width, 0);
        path.lineTo(width, height);
        path.lineTo(width, bottom);
        path.cubicTo(width, offset + radius / 2, x, offset + radius / 2, x, offset);
        path.cubicTo(x, offset - radius / 2, width, offset - radius / 2, width, top);
        path.close();
        // Once the tip is left of 0, a full rectangle from x to the right edge is added, with x
        // held at no less than -width.
        if (x < 0) {
            path.addRect(Math.max(x, -width), 0, width, height, Path.Direction.CW);
        }
        return path;
    }
}
