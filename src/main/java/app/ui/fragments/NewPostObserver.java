/*
 * Rx consumer for new-post events: each CreateTimeline it receives calls the fragment companion's
 * checkPermissionsAndOpen with that event's category and true. Any other event type fails the
 * cast.
 */
package app.ui.fragments;

import app.api.CreateTimeline;

public final class NewPostObserver implements io.reactivex.functions.Consumer {
    public final TimelineFragment fragment;

    public NewPostObserver(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void accept(Object t) {
        TimelineFragment timelineFragment = this.fragment;
        CreateTimeline newPost = (CreateTimeline) t;
        TimelineFragment.Companion.checkPermissionsAndOpen(timelineFragment, newPost.category, true);
    }
}
