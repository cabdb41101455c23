package com.sylelix.paybook.paybookclub.liquid_swipe;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.zalmeria.PagerListener;
import app.zalmeria.SwipeView;
import app.zalmeria.shape.LiquidSwipe;
import app.zalmeria.shape.SwipeHandle;

/**
 * A pager whose pages are swiped in with a liquid curve from the right edge (back from the left).
 */
public class LiquidPager extends ViewPager implements SwipeView {
    public LiquidSwipe liquidSwipe;
    public SwipeHandle swipeHandle;
    private boolean touchLocked;
    private final int touchSlop;
    private float downX;

    public LiquidPager(Context context) {
        this(context, null);
    }

    public LiquidPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is in pixels, scaled for the device.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnPageChangeListener(new PagerListener(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The shapes are rebuilt for each new size, and the current page is applied again.
        liquidSwipe = new LiquidSwipe(w, h, this);
        swipeHandle = new SwipeHandle(w, h, this);
        liquidSwipe.setPosition(getCurrentItem());
    }

    /** Taps go to the page; a drag past the touch slop becomes a liquid swipe. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While animating or locked, plain ViewPager behaviour applies.
        if (liquidSwipe == null || liquidSwipe.isAnimating || touchLocked) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            // The swipe is prepared on down but not intercepted, so taps still reach the page.
            startSwipe(downX);
            return false;
        }
        // Only a horizontal move past the slop is taken; for example, with a slop of 24 and a down
        // at 300, a move to 330 intercepts.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    private void startSwipe(float x) {
        liquidSwipe.currentPage = getCurrentItem();
        // A touch in the right half means forward (0), in the left half back (1); for example,
        // with a width of 1080, x = 700 gives 0.
        liquidSwipe.direction = x > getWidth() / 2f ? 0 : 1;
        // There is no swipe forward on the last page or back on the first; moves then do nothing.
        liquidSwipe.isSwiping = liquidSwipe.direction == 0 ? getCurrentItem() < getCount() - 1 : getCurrentItem() > 0;
        // Progress starts at the edge the curve comes from: the full width for forward, 0 for
        // back.
        liquidSwipe.applyProgress(liquidSwipe.direction == 0 ? getWidth() : 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (liquidSwipe == null || liquidSwipe.isAnimating || touchLocked) {
            // Touches are consumed while animating or locked, so ViewPager's own drag never runs.
            return true;
        }
        float x = ev.getX();
        int width = getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startSwipe(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (liquidSwipe.isSwiping) {
                    // Back progress is x - width, which is 0 at the right edge; for example, with
                    // a width of 1080 and x = 300, it is -780.
                    liquidSwipe.applyProgress(liquidSwipe.direction == 0 ? x : x - width);
                    refresh();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (liquidSwipe.isSwiping) {
                    if (liquidSwipe.direction == 0) {
                        // A forward swipe commits only when released past the middle; otherwise it
                        // animates back.
                        if (x < width / 2f) {
                            liquidSwipe.animateLeft(x, true);
                        } else {
                            liquidSwipe.animateRight(x, false, liquidSwipe.duration);
                        }
                    } else {
                        // A back swipe always commits once it has started.
                        liquidSwipe.animateRight(x - width, true, liquidSwipe.duration);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (liquidSwipe != null && liquidSwipe.isSwiping) {
            liquidSwipe.draw(canvas);
        }
        // The handle is hidden on the last page. Translating by scrollX keeps it fixed on screen
        // while ViewPager scrolls its content.
        if (swipeHandle != null && getCurrentItem() < getCount() - 1) {
            canvas.save();
            canvas.translate(getScrollX(), 0);
            swipeHandle.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void setDirection(int direction) {
        liquidSwipe.direction = direction;
    }

    @Override
    public void setTouchLocked(boolean locked) {
        touchLocked = locked;
    }

    /** Draws the view of the page at the index, or null when the page has no view yet. */
    @Override
    public Bitmap getPageBitmap(int index) {
        PagerAdapter adapter = getAdapter();
        // Only a FragmentPagerAdapter and an index in range give a page.
        if (!(adapter instanceof FragmentPagerAdapter) || index < 0 || index >= getCount()) {
            return null;
        }
        View page = ((FragmentPagerAdapter) adapter).getItem(index).getView();
        // A zero size cannot make a bitmap, and a fragment without a view has nothing to draw.
        if (page == null || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public int getCount() {
        PagerAdapter adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Moves one page forward (direction 0) or back (direction 1) once a swipe is committed. */
    @Override
    public void notifyPageChanged() {
        // No bounds check here; it relies on isSwiping having excluded the first page going back
        // and the last page going forward.
        int next = liquidSwipe.direction == 0 ? getCurrentItem() + 1 : getCurrentItem() - 1;
        // Without smooth scroll, because the curve animation already showed the move.
        setCurrentItem(next, false);
        refresh();
    }

    @Override
    public void refresh() {
        invalidate();
    }
}
