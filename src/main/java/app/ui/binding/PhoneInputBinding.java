package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * Binding for the phone input form with two country code pickers and code and name fields.
 */
public final class PhoneInputBinding implements ViewBinding {
    public final PBCEditText codeInput;
    public final TextInputLayout codeLayout;
    public final PBCTextView countryLabel;
    public final CountryCodePicker countryPicker;
    public final PBCTextView errorText;
    public final PBCTextView footerText;
    public final LinearLayout formContainer;
    public final PBCTextView helperText;
    public final PBCTextView hintText;
    public final PBCEditText nameInput;
    public final PBCTextView noticeText;
    public final PBCEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final LinearLayout rootView;
    public final CountryCodePicker secondaryPicker;
    public final PBCButton submitButton;
    public final Toolbar toolbar;

    /**
     * The third text input layout and the fifth and sixth text view arguments are received but not
     * stored.
     */
    public PhoneInputBinding(LinearLayout linearLayout, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, CountryCodePicker countryCodePicker, CountryCodePicker countryCodePicker2, PBCTextView pBCTextView, LinearLayout linearLayout2, PBCTextView pBCTextView2, PBCTextView pBCTextView3, PBCEditText pBCEditText, PBCEditText pBCEditText2, PBCButton pBCButton, PBCEditText pBCEditText3, PBCTextView pBCTextView4, PBCTextView pBCTextView5, PBCTextView pBCTextView6, PBCTextView pBCTextView7, PBCTextView pBCTextView8, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.phoneLayout = textInputLayout;
        this.codeLayout = textInputLayout2;
        this.countryPicker = countryCodePicker;
        this.secondaryPicker = countryCodePicker2;
        this.countryLabel = pBCTextView;
        this.formContainer = linearLayout2;
        this.hintText = pBCTextView2;
        this.helperText = pBCTextView3;
        // The first edit text is the phone field, the second the code field and the third the name
        // field.
        this.phoneInput = pBCEditText;
        this.codeInput = pBCEditText2;
        this.submitButton = pBCButton;
        this.nameInput = pBCEditText3;
        this.toolbar = toolbar;
        // errorText is the fourth text view, noticeText the seventh and footerText the eighth.
        this.errorText = pBCTextView4;
        this.noticeText = pBCTextView7;
        this.footerText = pBCTextView8;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
