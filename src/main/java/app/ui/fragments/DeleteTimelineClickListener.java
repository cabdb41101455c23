/*
 * Deletes one timeline card when clicked. A DeleteResultHandler bound to the card, its position
 * and the fragment receives the outcome on both paths. In demo mode it is invoked at once with a
 * success message and no request is made; otherwise the deleteTimeline call is enqueued, and its
 * ErrorMessageCallback passes the result on to the handler.
 */
package app.ui.fragments;

import android.view.View;

import app.api.ErrorMessageCallback;
import app.api.SessionManager;
import app.api.TypeStore;
import app.model.Timeline;
import app.ui.common.Result;

public final class DeleteTimelineClickListener implements View.OnClickListener {
    public final CardsFragment fragment;
    public final Timeline card;
    public final int position;

    public DeleteTimelineClickListener(CardsFragment timelineFragment, Timeline timeline, int position) {
        this.fragment = timelineFragment;
        this.card = timeline;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CardsFragment timelineFragment = this.fragment;
        Timeline timeline = this.card;
        int position = this.position;
        DeleteResultHandler deleteResultHandler = new DeleteResultHandler(timeline, position, timelineFragment);
        if (SessionManager.demoMode) {
            deleteResultHandler.invoke(new Result.Success<>("Timeline deleted!"));
        } else {
            TypeStore.api.deleteTimeline(timeline.getId()).enqueue(new ErrorMessageCallback(deleteResultHandler));
        }
    }
}
