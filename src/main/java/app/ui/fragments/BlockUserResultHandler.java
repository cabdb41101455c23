/*
 * Handles the outcome of a block-user request for one timeline card as a one-argument Kotlin
 * function. On success it posts a CardPostAction with the card and its list position to the
 * EventBus. On failure it shows an alert through the owning CardsFragment.
 */
package app.ui.fragments;

import app.api.CardPostAction;
import app.api.EventBus;
import app.model.Timeline;
import app.ui.common.AppUtils;
import app.ui.common.Result;
import com.sylelix.paybook.paybookclub.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BlockUserResultHandler extends Lambda implements Function1 {
  public final Timeline card;

  public final int position;

  public final CardsFragment fragment;

  public BlockUserResultHandler(Timeline card, int position, CardsFragment fragment) {
    super(1);
    this.card = card;
    this.position = position;
    this.fragment = fragment;
  }

  /**
   * A Result that is neither Success nor Failure has no effect. Unit is returned because Function1
   * callers expect a value.
   */
  @Override public Object invoke(Object p1) {
    Result result = (Result) p1;
    Intrinsics.checkNotNullParameter(result, "it");
    if (result instanceof Result.Success) {
      EventBus.post(new CardPostAction(card, "BLOCK_USER", position));
    } else {
      if (result instanceof Result.Failure) {
        // Only the reason "DUPLICATE" gets its own message. Any other reason, including null,
        // shows the retry string.
        AppUtils.showAlertWithOptionalInstall(fragment.getContext(), "Uh-oh!", Intrinsics.areEqual(((Result.Failure) result).reason, "DUPLICATE") ? "The user is already Blocked!" : fragment.getString(R.string.retry), false);
      }
    }
    return Unit.INSTANCE;
  }
}
