package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.viewbinding.ViewBinding;

import com.sylelix.paybook.paybookclub.R;

/**
 * Binding for activity_withdraw_consent: the cash-out terms, the agree check box and the button.
 */
public final class WithdrawConsentBinding implements ViewBinding {
    public final View rootView;
    public final CheckBox agreeCheckBox;
    public final Button proceedButton;

    public WithdrawConsentBinding(View rootView, CheckBox agreeCheckBox, Button proceedButton) {
        this.rootView = rootView;
        this.agreeCheckBox = agreeCheckBox;
        this.proceedButton = proceedButton;
    }

    /**
     * A missing id gives a null field, not an exception. A view of another class throws
     * ClassCastException here.
     */
    public static WithdrawConsentBinding bind(View root) {
        return new WithdrawConsentBinding(root, root.findViewById(R.id.agree_check_box),
                root.findViewById(R.id.proceed_button));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
