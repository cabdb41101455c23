package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.components.ScratchView;

/**
 * Binding for the scratch card screen with the reward and scratch containers.
 */
public final class ScratchBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final PBCTextView resultText;
    public final LinearLayout rewardContainer;
    public final RelativeLayout rootView;
    public final LinearLayout scratchContainer;
    public final ScratchView scratchView;
    public final PBCTextView rewardTitle;

    /**
     * Several text and image views are received and not kept.
     */
    public ScratchBinding(RelativeLayout relativeLayout, PBCTextView pBCTextView, PBCTextView pBCTextView2, LinearLayout linearLayout, PBCTextView pBCTextView3, PBCTextView pBCTextView4, LinearLayout linearLayout2, LottieAnimationView lottieAnimationView, ScratchView scratchView, ImageView imageView, PBCTextView pBCTextView5, ImageView imageView2) {
        this.rootView = relativeLayout;
        this.rewardContainer = linearLayout;
        this.scratchContainer = linearLayout2;
        this.animationView = lottieAnimationView;
        this.scratchView = scratchView;
        // resultText is the fifth text view argument and rewardTitle the fourth, so their order
        // differs from the arguments.
        this.resultText = pBCTextView5;
        this.rewardTitle = pBCTextView4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
