package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * Binding for a list screen with many buttons, options, a loading bar and empty state content.
 */
public final class PickerListBinding implements ViewBinding {
    public final CheckBox agreeCheckBox;
    public final PBCButton actionButton;
    public final PBCButton cancelButton;
    public final CheckBox optionCheckBox;
    public final PBCButton confirmButton;
    public final ToolbarBalanceBinding emptyContent;
    public final Group emptyGroup;
    public final PBCButton extraButton;
    public final PBCTextView headerText;
    public final PBCTextView helperText;
    public final ImageView imageView;
    public final PBCTextView labelOne;
    public final PBCTextView labelThree;
    public final PBCTextView labelTwo;
    public final ProgressBar loadingBar;
    public final Group listGroup;
    public final RecyclerView listView;
    public final PBCTextView noticeText;
    public final PBCTextView optionOne;
    public final PBCTextView optionThree;
    public final PBCTextView optionTwo;
    public final PBCTextView optionFour;
    public final PBCButton primaryButton;
    public final PBCButton retryButton;
    public final RelativeLayout rootView;
    public final PBCButton secondaryButton;
    public final PBCButton tertiaryButton;

    /**
     * Edit texts, radio buttons and several buttons are received without a field.
     */
    public PickerListBinding(RelativeLayout relativeLayout, PBCTextView pBCTextView, PBCButton pBCButton, PBCButton pBCButton2, PBCButton pBCButton3, CheckBox checkBox, PBCEditText pBCEditText, PBCButton pBCButton4, PBCTextView pBCTextView2, PBCTextView pBCTextView3, PBCTextView pBCTextView4, PBCTextView pBCTextView5, PBCButton pBCButton5, PBCTextView pBCTextView6, PBCTextView pBCTextView7, PBCEditText pBCEditText2, PBCTextView pBCTextView8, PBCTextView pBCTextView9, RecyclerView recyclerView, Group group, ImageView imageView, ProgressBar progressBar, RadioButton radioButton, RadioButton radioButton2, PBCButton pBCButton6, PBCButton pBCButton7, Group group2, ToolbarBalanceBinding contentBinding, PBCButton pBCButton8, PBCButton pBCButton9, PBCTextView pBCTextView10, PBCTextView pBCTextView11, CheckBox checkBox2, PBCButton pBCButton10) {
        this.rootView = relativeLayout;
        this.headerText = pBCTextView;
        this.primaryButton = pBCButton;
        // The second button argument is the edit-profile button; secondaryButton takes the third
        // and tertiaryButton the fourth.
        this.cancelButton = pBCButton2;
        this.secondaryButton = pBCButton3;
        this.tertiaryButton = pBCButton4;
        this.optionOne = pBCTextView2;
        this.optionTwo = pBCTextView3;
        this.optionThree = pBCTextView4;
        this.optionFour = pBCTextView5;
        this.actionButton = pBCButton5;
        this.labelOne = pBCTextView6;
        this.labelTwo = pBCTextView7;
        this.labelThree = pBCTextView8;
        this.listView = recyclerView;
        this.listGroup = group;
        this.imageView = imageView;
        this.loadingBar = progressBar;
        // retryButton is the sixth button; the seventh is dropped.
        this.retryButton = pBCButton6;
        this.emptyGroup = group2;
        // The included toolbar is a nested binding.
        this.emptyContent = contentBinding;
        this.extraButton = pBCButton8;
        this.noticeText = pBCTextView10;
        this.helperText = pBCTextView11;
        // optionCheckBox is the first check box argument, agreeCheckBox the second.
        this.optionCheckBox = checkBox;
        this.agreeCheckBox = checkBox2;
        this.confirmButton = pBCButton10;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
