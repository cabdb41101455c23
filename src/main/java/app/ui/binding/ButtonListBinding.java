package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * Binding for a layout with titles, a subtitle, eight labels, a confirm button and a progress bar.
 */
public final class ButtonListBinding implements ViewBinding {
    public final PBCButton confirmButton;
    public final PBCTextView labelEight;
    public final PBCTextView labelFive;
    public final PBCTextView labelFour;
    public final PBCTextView labelOne;
    public final PBCTextView labelSeven;
    public final PBCTextView labelSix;
    public final PBCTextView labelThree;
    public final PBCTextView labelTwo;
    public final ProgressBar progressBar;
    public final RelativeLayout rootView;
    public final PBCTextView subtitle;
    public final PBCTextView titleOne;
    public final PBCTextView titleTwo;

    /**
     * Arguments mix types, so labels are numbered by their order among the text view arguments,
     * with the button and progress bar in between.
     */
    public ButtonListBinding(RelativeLayout relativeLayout, PBCTextView pBCTextView, PBCTextView pBCTextView2, PBCTextView pBCTextView3, PBCButton pBCButton, PBCTextView pBCTextView4, PBCTextView pBCTextView5, ProgressBar progressBar, PBCTextView pBCTextView6, PBCTextView pBCTextView7, PBCTextView pBCTextView8, PBCTextView pBCTextView9, PBCTextView pBCTextView10, PBCTextView pBCTextView11) {
        this.rootView = relativeLayout;
        this.titleOne = pBCTextView;
        this.titleTwo = pBCTextView2;
        this.subtitle = pBCTextView3;
        this.confirmButton = pBCButton;
        this.labelOne = pBCTextView4;
        this.labelTwo = pBCTextView5;
        // The progress bar is the eighth argument, between labelTwo and labelThree.
        this.progressBar = progressBar;
        this.labelThree = pBCTextView6;
        this.labelFour = pBCTextView7;
        this.labelFive = pBCTextView8;
        this.labelSix = pBCTextView9;
        this.labelSeven = pBCTextView10;
        this.labelEight = pBCTextView11;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
