package app.ui.fragments;

import android.view.View;

/**
 * The type title opens the timeline-type menu, as the type icon does.
 */
public final class CountClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public CountClickListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.binding.boomMenu.performClick();
    }
}
