package app.ui.fragments;

import android.view.View;

/**
 * A long press on the timeline shows the UGC info.
 */
public final class TimelineLongClickListener implements View.OnLongClickListener {
    public final CardsFragment fragment;

    public TimelineLongClickListener(CardsFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        CardsFragment timelineFragment = this.fragment;
        timelineFragment.showUgcInfo();
        // Returning true consumes the long press so no click follows it.
        return true;
    }
}
