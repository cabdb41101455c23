package app.ui.fragments;

import app.api.CreateTimeline;

public final class ContentObserver implements d.d.w.c_2 {
    public final TimelineFragment fragment;

    public ContentObserver(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void h(Object t) {
        TimelineFragment this$0 = this.fragment;
        CreateTimeline newPost = (CreateTimeline) t;
        int i = TimelineFragment.START_INDEX;
        TimelineFragment.checkPermissionsAndOpen(this$0, newPost.category, false, 2);
    }
}
