package app.rewards;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Base of the timeline pager's page transformers; this one leaves each page where the pager lays
 * it out.
 */
public class BasePageTransformer implements ViewPager.PageTransformer {
    /**
     * Position is relative to the current page: 0 is centred, -1 is one page left and 1 is one
     * page right.
     */
    @Override
    public void transformPage(View page, float position) {
    }
}
