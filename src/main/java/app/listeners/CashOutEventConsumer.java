package app.listeners;

import app.api.OnCashOut;
import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives an RxJava event and calls onCashOut on the HomeActivity it was built with.
 */
public final class CashOutEventConsumer implements Consumer {
    public final HomeActivity activity;

    public CashOutEventConsumer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void accept(Object message) {
        HomeActivity homeActivity = activity;
        // Every message must be an OnCashOut or this cast throws; only the type matters, since
        // none of the event's fields are read.
        OnCashOut event = (OnCashOut) message;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        homeActivity.onCashOut();
    }
}
