/*
 * Receives the result of a successful post from TouchDialogFragment and confirms it to the user.
 * It then credits the post's reward to the cached wallet and announces the change on the EventBus.
 */
package app.ui.fragments;

import app.api.BalanceEvent;
import app.api.BalanceRepository;
import app.api.EventBus;
import app.dialog.TouchDialogFragment;
import app.model.PostTimelineResponse;
import app.model.UserWallet;
import app.ui.common.AppUtils;
import com.sylelix.paybook.paybookclub.R;
import kotlin.jvm.internal.Intrinsics;

public final class PostSuccessCallback implements TouchDialogFragment.TouchResultListener {
  public final CardsFragment fragment;

  public PostSuccessCallback(CardsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onResult(String email, PostTimelineResponse result) {
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(result, "result");
    AppUtils.showInstallPrompt(fragment.getContext(), "Post Successful", fragment.requireContext().getString(R.string.successfully_posted));
    {
      double newBalance = result.getReward();
      UserWallet wallet = BalanceRepository.cachedAccount;
      // Skipped when no wallet is cached. Example: a balance of 100 with a reward of 5 becomes
      // 105, and the event carries 5.0 and true. A reward of 0 posts 0.0 and false.
      if (wallet != null) {
        double prev = wallet.getBalance();
        double updated = (prev + newBalance);
        wallet.setBalance(updated);
        EventBus.post(new BalanceEvent(newBalance, newBalance > 0.0D));
      }
    }
  }
}
