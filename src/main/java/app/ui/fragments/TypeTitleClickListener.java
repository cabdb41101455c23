package app.ui.fragments;

import android.view.View;

/**
 * The type title opens the timeline-type menu, as the type icon does.
 */
public final class TypeTitleClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public TypeTitleClickListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        // Delegates to the boom menu's own click handling, so the title and the icon open the same
        // menu.
        fragment.binding.boomMenu.performClick();
    }
}
