/*
 * When the floating amount label finishes its slide, hides the label and refreshes the balance
 * component from the repository.
 */
package app.rewards.balance;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.api.BalanceRepository;

import com.sylelix.paybook.paybookclub.components.Balancer.BgBalanceComponent;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceFadeListener extends AnimatorListenerAdapter {
    public final BgBalanceComponent component;

    public BalanceFadeListener(BgBalanceComponent component) {
        this.component = component;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        super.onAnimationEnd(animator);
        component.binding.amountText.setVisibility(View.GONE);
        // Reads the repository when the animation ends, so the total shown is whatever is current
        // at that moment, not the event's amount.
        component.balanceComponent.setBalance(BalanceRepository.instance.getBalance());
    }
}
