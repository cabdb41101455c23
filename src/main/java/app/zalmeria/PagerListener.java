/*
 * Keeps a liquid pager's swipe effect and handle in step with page selection. When the ViewPager
 * reports a selected page, it redraws the pager and passes the new position to both; scroll and
 * scroll-state events are ignored.
 */
package app.zalmeria;

import androidx.viewpager.widget.ViewPager;

import app.zalmeria.shape.LiquidSwipe;
import app.zalmeria.shape.SwipeHandle;

import com.sylelix.paybook.paybookclub.liquid_swipe.LiquidPager;

public final class PagerListener implements ViewPager.OnPageChangeListener {
    public final LiquidPager pager;

    public PagerListener(LiquidPager liquidPager) {
        this.pager = liquidPager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This only schedules a redraw, which runs after this method returns, so it already sees
        // the positions set below.
        this.pager.invalidate();
        LiquidSwipe liquidSwipe = this.pager.liquidSwipe;
        // Either helper may be null, and a null one is skipped instead of updated.
        if (liquidSwipe != null) {
            liquidSwipe.setPosition(position);
        }
        SwipeHandle swipeHandle = this.pager.swipeHandle;
        if (swipeHandle != null) {
            swipeHandle.setPosition(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
