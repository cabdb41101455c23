/*
 * Handles a BalanceEvent. For an animated event it shows a "+amount" label centred over the
 * balance list, slides the label down 100 px over one second, plays the Lottie view and starts the
 * background player. Otherwise it sets the balance straight from the repository. In the animated
 * path, BalanceFadeListener refreshes the balance when the slide ends, and LottieEndListener hides
 * the Lottie view.
 */
package app.rewards.balance;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.BalanceEvent;
import app.api.BalanceRepository;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelix.paybook.paybookclub.components.Balancer.BalanceComponent;
import com.sylelix.paybook.paybookclub.components.Balancer.BgBalanceComponent;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

public final class BalanceUpdater implements Consumer {
    public final BalanceComponent balance;

    public BalanceUpdater(BalanceComponent balance) {
        this.balance = balance;
    }

    @Override
    public final void accept(final Object payload) {
        BalanceComponent balance = this.balance;
        BalanceEvent event = (BalanceEvent) payload;
        int initialState = BalanceComponent.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(balance, "this$0");
        if (event.animate) {
            BgBalanceComponent background = balance.background;
            Intrinsics.checkNotNullExpressionValue(event, "it");
            Objects.requireNonNull(background);
            Intrinsics.checkNotNullParameter(event, "it");
            background.binding.amountText.setVisibility(View.VISIBLE);
            TextView amountText = background.binding.amountText;
            // Double's default text is used, so an amount of 5 becomes "+5.0" and 2.5 becomes
            // "+2.5".
            String text = String.format("+%s", Arrays.copyOf(new Object[]{Double.valueOf(event.amount)}, 1));
            Intrinsics.checkNotNullExpressionValue(text, "java.lang.String.format(format, *args)");
            amountText.setText(text);
            LinearLayout wrapper = background.balanceComponent.getBinding().list;
            Intrinsics.checkNotNullExpressionValue(wrapper, "balanceComponent.binding.wrapper");
            // Center the amount label over the balance wrapper
            int[] loc = new int[2];
            wrapper.getLocationOnScreen(loc);
            // Example: wrapper at x=100 with width 200, and a label 60 wide. The label is placed
            // at 100 + 100 - 30 = 170, centring it horizontally.
            amountText.setX((loc[0] + wrapper.getWidth()/2) - (background.binding.amountText.getWidth()/2));
            amountText.setY((loc[1] + wrapper.getHeight()/2) - (background.binding.amountText.getHeight()/2));
            // setListener replaces the label animator's previous listener, so only the newest fade
            // listener runs at the end.
            background.binding.amountText.animate()
                    .setDuration(1000L)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .yBy(100f)
                    .setListener(new BalanceFadeListener(background));
            background.binding.lottieView.setVisibility(View.VISIBLE);
            background.binding.lottieView.playAnimation();
            LottieAnimationView lottieView = background.binding.lottieView;
            // Hide the Lottie view once its animation ends
            LottieEndListener endListener = new LottieEndListener(background);
            // Attached after playback starts, but it still receives the end event. The last
            // event's listener is removed first, so they do not pile up.
            lottieView.removeAllAnimatorListeners();
            lottieView.addAnimatorListener(endListener);
            background.player.start();
            return;
        }
        // With no animation the balance updates at once, and the label and Lottie view are left
        // untouched.
        balance.setBalance(BalanceRepository.instance.getBalance());
    }
}
