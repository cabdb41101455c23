/*
 * Handles the result of buying ownership of a timeline card for a given number of points. On
 * success it tells the user and makes the signed-in user from SessionManager the card's owner. It
 * then subtracts the points from the cached wallet and posts a BalanceEvent. On failure it shows
 * the server's reason or a retry message.
 */
package app.ui.fragments;

import app.api.BalanceEvent;
import app.api.BalanceRepository;
import app.api.EventBus;
import app.api.SessionManager;
import app.model.Timeline;
import app.model.TimelineUser;
import app.model.UserDetail;
import app.model.UserWallet;
import app.ui.common.AppUtils;
import app.ui.common.Result;
import com.sylelix.paybook.paybookclub.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostResultHandler extends Lambda implements Function1 {
  public final CardsFragment fragment;

  public final Timeline card;

  public final int points;

  public PostResultHandler(CardsFragment fragment, Timeline card, int points) {
    super(1);
    this.fragment = fragment;
    this.card = card;
    this.points = points;
  }

  @Override public Object invoke(Object p1) {
    Result result = (Result) p1;
    Intrinsics.checkNotNullParameter(result, "it");
    if (result instanceof Result.Success) {
      AppUtils.showInstallPrompt(fragment.getContext(), "Hurray!", "You own the post now!");
      {
        UserDetail user = SessionManager.currentUser;
        // If no user is signed in, the card's user is set to null rather than left unchanged.
        card.setUser(user == null ? null : new TimelineUser(user.getEmail(), user.getName(), user.getAboutMe(), user.getProfilePicUrl(), user.getUserId(), user.getSelfImage()));
      }
      {
        UserWallet wallet = BalanceRepository.cachedAccount;
        // With no cached wallet, neither the balance nor the event is touched. Example: a balance
        // of 200 and points of 50 give 150. The event then carries -50.0 and false, since -50 is
        // not above zero.
        if (wallet != null) {
          double prev = wallet.getBalance();
          double updated = (prev - (((double) points)));
          wallet.setBalance(updated);
          EventBus.post(new BalanceEvent(-(((double) points)), -(((double) points)) > 0.0D));
        }
      }
    } else {
      if (result instanceof Result.Failure) {
        String reason = ((Result.Failure) result).reason;
        AppUtils.showAlertWithOptionalInstall(fragment.getContext(), "Uh-oh!", reason != null ? reason : fragment.getString(R.string.retry), false);
      }
    }
    return Unit.INSTANCE;
  }
}
