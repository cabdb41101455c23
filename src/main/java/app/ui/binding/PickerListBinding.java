/*
 * Exposes the views of one screen as final fields, including two ConstraintLayout groups and the
 * nested binding of an included toolbar, and returns the root RelativeLayout from getRoot. The
 * constructor stores references only and keeps twenty-six of the thirty-three arguments after the
 * root, so each field's meaning rests on the position its caller fills.
 */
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

public final class PickerListBinding implements ViewBinding {
    public final CheckBox agreeCheckBox;
    public final PBCButton actionButton;
    public final PBCButton cancelButton;
    public final CheckBox optionCheckBox;
    public final PBCButton confirmButton;
    /**
     * emptyContent holds the binding of the included layout rather than a view, so its views are
     * reached through that binding's own fields.
     */
    public final ToolbarBalanceBinding emptyContent;
    /**
     * emptyGroup and listGroup are ConstraintLayout Group helpers: setting a group's visibility
     * applies it to every view the group references, so a whole set is shown or hidden in one
     * call.
     */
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
    public PickerListBinding(RelativeLayout rootView, PBCTextView headerText, PBCButton primaryButton, PBCButton cancelButton, PBCButton secondaryButton, CheckBox optionCheckBox, PBCEditText pBCEditText, PBCButton tertiaryButton, PBCTextView optionOne, PBCTextView optionTwo, PBCTextView optionThree, PBCTextView optionFour, PBCButton actionButton, PBCTextView labelOne, PBCTextView labelTwo, PBCEditText pBCEditText2, PBCTextView labelThree, PBCTextView pBCTextView9, RecyclerView listView, Group listGroup, ImageView imageView, ProgressBar loadingBar, RadioButton radioButton, RadioButton radioButton2, PBCButton retryButton, PBCButton pBCButton7, Group emptyGroup, ToolbarBalanceBinding emptyContent, PBCButton extraButton, PBCButton pBCButton9, PBCTextView noticeText, PBCTextView helperText, CheckBox agreeCheckBox, PBCButton confirmButton) {
        // Positions matter more than types here: ten arguments are PBCButton and eleven are
        // PBCTextView, so a swapped pair compiles. For example, listView, listGroup, imageView and
        // loadingBar are the eighteenth to twenty-first arguments after the root.
        this.rootView = rootView;
        this.headerText = headerText;
        this.primaryButton = primaryButton;
        // The second button argument is the edit-profile button; secondaryButton takes the third
        // and tertiaryButton the fourth.
        this.cancelButton = cancelButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.listView = listView;
        this.listGroup = listGroup;
        this.imageView = imageView;
        this.loadingBar = loadingBar;
        // retryButton is the first argument after the two unkept radio buttons, and the button
        // right after it is dropped.
        this.retryButton = retryButton;
        this.emptyGroup = emptyGroup;
        // The included toolbar is a nested binding.
        this.emptyContent = emptyContent;
        this.extraButton = extraButton;
        this.noticeText = noticeText;
        this.helperText = helperText;
        // optionCheckBox is the first check box argument, agreeCheckBox the second.
        this.optionCheckBox = optionCheckBox;
        this.agreeCheckBox = agreeCheckBox;
        this.confirmButton = confirmButton;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
