/*
 * Exposes the views of a layout holding a ScratchView, a Lottie animation view and two linear
 * containers as fields, and returns the root RelativeLayout from getRoot. The constructor stores
 * references only.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sylelix.paybook.paybookclub.components.PBCTextView;
import com.sylelix.paybook.paybookclub.components.ScratchView;

public final class ScratchBinding implements ViewBinding {
    public final LottieAnimationView animationView;
    public final PBCTextView resultText;
    public final LinearLayout rewardContainer;
    public final RelativeLayout rootView;
    public final LinearLayout scratchContainer;
    public final ScratchView scratchView;
    public final PBCTextView rewardTitle;

    /**
     * Of the eleven arguments after the root, five are dropped: the first three text views, and
     * the two image views on either side of resultText.
     */
    public ScratchBinding(RelativeLayout rootView, PBCTextView pBCTextView, PBCTextView pBCTextView2, LinearLayout rewardContainer, PBCTextView pBCTextView3, PBCTextView rewardTitle, LinearLayout scratchContainer, LottieAnimationView animationView, ScratchView scratchView, ImageView imageView, PBCTextView resultText, ImageView imageView2) {
        this.rootView = rootView;
        this.rewardContainer = rewardContainer;
        this.scratchContainer = scratchContainer;
        this.animationView = animationView;
        this.scratchView = scratchView;
        // resultText is the fifth text view argument and rewardTitle the fourth, so their order
        // differs from the arguments.
        this.resultText = resultText;
        this.rewardTitle = rewardTitle;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
