/*
 * Holds the views of one inflated layout as fields, so callers reach them without id lookups, and
 * getRoot returns the top RelativeLayout. The constructor only stores what it receives, so the
 * code that builds the binding decides which view each field means. Nothing here inflates, finds
 * or checks a view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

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
     * The arguments are not in field order: progressBar sits between labelTwo and labelThree.
     * Eleven of the thirteen arguments after the root share the PBCTextView type, so a swapped
     * pair still compiles.
     */
    public ButtonListBinding(RelativeLayout rootView, PBCTextView titleOne, PBCTextView titleTwo, PBCTextView subtitle, PBCButton confirmButton, PBCTextView labelOne, PBCTextView labelTwo, ProgressBar progressBar, PBCTextView labelThree, PBCTextView labelFour, PBCTextView labelFive, PBCTextView labelSix, PBCTextView labelSeven, PBCTextView labelEight) {
        this.rootView = rootView;
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.subtitle = subtitle;
        this.confirmButton = confirmButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.progressBar = progressBar;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
