/*
 * Callback for the result of deleting a card. On success it posts a DELETE card action with the
 * card and its list position to the event bus, and on failure it shows an alert with the failure
 * reason. It returns Unit, and a result that is neither a success nor a failure is ignored.
 */
package app.ui.fragments;

import android.content.Context;

import com.sylelix.paybook.paybookclub.R;

import app.api.CardPostAction;
import app.api.EventBus;
import app.model.Timeline;
import app.ui.common.AppUtils;
import app.ui.common.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DeleteResultHandler extends Lambda implements Function1 {
    public final int position;
    public final Timeline card;
    public final CardsFragment fragment;

    public DeleteResultHandler(Timeline timeline, int position, CardsFragment cardsFragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.card = timeline;
        this.position = position;
        this.fragment = cardsFragment;
    }

    @Override
    public Object invoke(Object t) {
        Result result = (Result) t;
        if (result instanceof Result.Success) {
            EventBus.post(new CardPostAction(card, "DELETE", position));
        } else if (result instanceof Result.Failure) {
            Context context = fragment.getContext();
            Result.Failure failure = (Result.Failure) result;
            String reason = failure.reason;
            // A failure without a reason falls back to the app's retry string resource for the
            // alert message.
            if (reason == null) {
                reason = fragment.getString(R.string.retry);
            }
            AppUtils.showAlertWithOptionalInstall(context, "Uh-oh!", reason, false);
        }
        return Unit.INSTANCE;
    }
}
