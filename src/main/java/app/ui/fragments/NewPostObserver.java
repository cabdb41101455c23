package app.ui.fragments;

import app.api.CreateTimeline;

public final class NewPostObserver implements io.reactivex.functions.Consumer {
    public final TimelineFragment fragment;

    public NewPostObserver(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void accept(Object t) {
        TimelineFragment this$0 = this.fragment;
        CreateTimeline newPost = (CreateTimeline) t;
        TimelineFragment.Companion.checkPermissionsAndOpen(this$0, newPost.category, true);
    }
}
