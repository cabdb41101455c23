package app.ui.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The back arrow scrolls the card pager to the previous card.
 */
public final class PreviousCardClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public PreviousCardClickListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        ViewPager pager = fragment.binding.viewPager;
        // On the first card this asks for item -1, which ViewPager clamps to 0, so nothing moves.
        pager.setCurrentItem(pager.getCurrentItem() - 1, true);
    }
}
