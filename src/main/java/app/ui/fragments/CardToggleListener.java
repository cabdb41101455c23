/*
 * Toggles a card's approval when tapped. It flips the card's current approved flag, sends the new
 * value, and passes the outcome to a ReviewStateHandler built for the same card and fragment.
 */
package app.ui.fragments;

import android.view.View;

import app.api.BooleanResultCallback;
import app.api.SessionManager;
import app.api.TypeStore;
import app.model.ApproveRequest;
import app.model.Timeline;
import app.ui.common.Result;

public final class CardToggleListener implements View.OnClickListener {
    public final CardsFragment fragment;
    public final Timeline card;

    @Override
    public final void onClick(final View view) {
        CardsFragment fragment = this.fragment;
        Timeline card = this.card;

        Boolean approved = card.getApproved();
        // A null or false flag becomes an approve request, and only TRUE becomes a withdrawal; for
        // example, a card with no approval yet sends true.
        boolean approve = !Boolean.TRUE.equals(approved);
        ReviewStateHandler callback = new ReviewStateHandler(card, fragment);
        // In demo mode no request is sent and the call succeeds at once
        if (SessionManager.demoMode) {
            callback.invoke(new Result.Success<>(Boolean.TRUE));
        } else {
            TypeStore.api.approveTimeline(card.getId(), new ApproveRequest(approve)).enqueue(new BooleanResultCallback(callback));
        }
    }

    public CardToggleListener(final CardsFragment fragment, final Timeline card) {
        this.fragment = fragment;
        this.card = card;
    }
}
