package com.sylelix.paybook.paybookclub.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A silver cover over the views below it that the user scratches off with a finger. After every
 * stroke the listener hears which share (0 to 1) of the cover is gone; reveal() clears the rest.
 */
public class ScratchView extends View {

    public interface RevealListener {
        void onRevealPercentChanged(ScratchView view, float percent);

        void onRevealed(ScratchView view);
    }

    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap cover;
    private Canvas coverCanvas;
    private RevealListener revealListener;
    private boolean revealed;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // CLEAR makes stroked pixels fully transparent instead of painting them, so each stroke
        // punches a hole in the cover.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        // 30 dp in pixels; for example, 90 px at density 3.
        erasePaint.setStrokeWidth(30 * getResources().getDisplayMetrics().density);
    }

    public void setRevealListener(RevealListener listener) {
        this.revealListener = listener;
    }

    /** Clears the whole cover and tells the listener once. */
    public void reveal() {
        // Later calls do nothing, so onRevealed is heard at most once per view.
        if (revealed) {
            return;
        }
        revealed = true;
        // Before the first layout there is no bitmap; the revealed flag makes onSizeChanged create
        // it already transparent.
        if (coverCanvas != null) {
            coverCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        }
        invalidate();
        if (revealListener != null) {
            revealListener.onRevealed(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A bitmap cannot have a zero side. Any resize rebuilds the cover, so earlier scratches
        // are lost.
        if (w > 0 && h > 0) {
            cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            coverCanvas.drawColor(revealed ? Color.TRANSPARENT : Color.rgb(0xB8, 0xB8, 0xC0));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false once revealed lets touches reach the views below.
        if (revealed || coverCanvas == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            path.reset();
            path.moveTo(event.getX(), event.getY());
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            path.lineTo(event.getX(), event.getY());
        } else {
            // Up, cancel and extra pointers are consumed but draw nothing and report nothing.
            return true;
        }
        coverCanvas.drawPath(path, erasePaint);
        invalidate();
        if (revealListener != null) {
            revealListener.onRevealPercentChanged(this, clearedShare());
        }
        return true;
    }

    /** Share of the cover already cleared, sampled on a 20 x 20 grid. */
    private float clearedShare() {
        int cleared = 0;
        for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 20; j++) {
                // Samples the centre of each grid cell; for a width of 400, x runs 10, 30, …, 390,
                // always inside the bitmap.
                int x = (2 * i + 1) * cover.getWidth() / 40;
                int y = (2 * j + 1) * cover.getHeight() / 40;
                if (Color.alpha(cover.getPixel(x, y)) == 0) {
                    cleared++;
                }
            }
        }
        // Each sample counts 1/400; for example, 100 clear samples give 0.25. The listener decides
        // when to call reveal().
        return cleared / 400f;
    }
}
