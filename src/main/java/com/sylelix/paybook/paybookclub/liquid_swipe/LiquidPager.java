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
import app.zalmeria.shape.ShapeBase;
import app.zalmeria.shape.ShapeListener;

/**
 * A pager whose pages are swiped in with a liquid curve from the right edge (back from the left).
 */
public class LiquidPager extends ViewPager implements SwipeView {
    public ShapeBase shapeBase;
    public ShapeListener shapeListener;
    private boolean swipeEnabled;
    private final int touchSlop;
    private float downX;

    public LiquidPager(Context context) {
        this(context, null);
    }

    public LiquidPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        addOnPageChangeListener(new PagerListener(this));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shapeBase = new ShapeBase(w, h, this);
        shapeListener = new ShapeListener(w, h, this);
        shapeBase.setPosition(getCurrentItem());
    }

    /** Taps go to the page; a drag past the touch slop becomes a liquid swipe. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (shapeBase == null || shapeBase.isAnimating || swipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            startSwipe(downX);
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    private void startSwipe(float x) {
        shapeBase.currentPage = getCurrentItem();
        shapeBase.direction = x > getWidth() / 2f ? 0 : 1;
        shapeBase.isSwiping = shapeBase.direction == 0 ? getCurrentItem() < getCount() - 1 : getCurrentItem() > 0;
        shapeBase.applyProgress(shapeBase.direction == 0 ? getWidth() : 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (shapeBase == null || shapeBase.isAnimating || swipeEnabled) {
            return true;
        }
        float x = ev.getX();
        int width = getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startSwipe(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (shapeBase.isSwiping) {
                    shapeBase.applyProgress(shapeBase.direction == 0 ? x : x - width);
                    refresh();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (shapeBase.isSwiping) {
                    if (shapeBase.direction == 0) {
                        if (x < width / 2f) {
                            shapeBase.animateLeft(x, true);
                        } else {
                            shapeBase.animateRight(x, false, shapeBase.duration);
                        }
                    } else {
                        shapeBase.animateRight(x - width, true, shapeBase.duration);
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
        if (shapeBase != null && shapeBase.isSwiping) {
            shapeBase.draw(canvas);
        }
        if (shapeListener != null && getCurrentItem() < getCount() - 1) {
            canvas.save();
            canvas.translate(getScrollX(), 0);
            shapeListener.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void setDirection(int direction) {
        shapeBase.direction = direction;
    }

    @Override
    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    /** Draws the view of the page at the index, or null when the page has no view yet. */
    @Override
    public Bitmap getPageBitmap(int index) {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof FragmentPagerAdapter) || index < 0 || index >= getCount()) {
            return null;
        }
        View page = ((FragmentPagerAdapter) adapter).getItem(index).getView();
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
        int next = shapeBase.direction == 0 ? getCurrentItem() + 1 : getCurrentItem() - 1;
        setCurrentItem(next, false);
        refresh();
    }

    @Override
    public void refresh() {
        invalidate();
    }
}
