/*
 * Exposes the views of a form under a toolbar as fields and returns the root LinearLayout from
 * getRoot; the constructor only stores references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public final class ToolbarFormBinding implements ViewBinding {
    public final PBCEditText emailInput;
    public final PBCTextView errorText;
    public final LinearLayout rootView;
    public final CheckBox rememberCheckBox;
    public final PBCButton submitButton;
    public final CheckBox termsCheckBox;
    public final Toolbar toolbar;
    public final PBCTextView titleText;

    /**
     * Only the third argument, a PBCTextView, is dropped. The two check boxes sit at opposite ends
     * of the list: rememberCheckBox is the first argument after the root and termsCheckBox the
     * last.
     */
    public ToolbarFormBinding(LinearLayout rootView, CheckBox rememberCheckBox, PBCTextView pBCTextView, PBCButton submitButton, PBCEditText emailInput, PBCTextView errorText, Toolbar toolbar, PBCTextView titleText, CheckBox termsCheckBox) {
        this.rootView = rootView;
        this.rememberCheckBox = rememberCheckBox;
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.termsCheckBox = termsCheckBox;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
