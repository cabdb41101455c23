/*
 * Handles the result of changing a timeline card's price. On success it shows a confirmation with
 * an empty message and stores the new points value on the card. On failure it shows the server's
 * reason or a retry message.
 */
package app.ui.fragments;

import app.model.Timeline;
import app.ui.common.AppUtils;
import app.ui.common.Result;
import com.sylelix.paybook.paybookclub.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateResultHandler extends Lambda implements Function1 {
  public final CardsFragment fragment;

  public final Timeline card;

  public final int points;

  public UpdateResultHandler(CardsFragment fragment, Timeline card, int points) {
    super(1);
    this.fragment = fragment;
    this.card = card;
    this.points = points;
  }

  @Override public Object invoke(Object p1) {
    Result result = (Result) p1;
    Intrinsics.checkNotNullParameter(result, "it");
    if (result instanceof Result.Success) {
      AppUtils.showInstallPrompt(fragment.getContext(), "Updated!", "");
      // The card changes only after success, so a failed request leaves the old price in place.
      card.setPrice(points);
    } else {
      if (result instanceof Result.Failure) {
        String reason = ((Result.Failure) result).reason;
        // A Failure with a null reason falls back to the retry string. Other Result kinds are
        // ignored.
        AppUtils.showAlertWithOptionalInstall(fragment.getContext(), "Uh-oh!", reason != null ? reason : fragment.getString(R.string.retry), false);
      }
    }
    return Unit.INSTANCE;
  }
}
