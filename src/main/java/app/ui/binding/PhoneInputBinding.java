/*
 * Holds the views of the OTP layout and can build itself. inflate creates the view tree,
 * optionally adds it to a parent and then calls bind. bind looks up each view by id and passes the
 * views to the constructor, which only stores references, so bind is where ids are tied to fields.
 * getRoot returns the root, which bind requires to be a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCButton;
import com.sylelix.paybook.paybookclub.components.PBCEditText;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

/**
 * Binding of the OTP screen (layout activity_otp): the number and its confirmation, each with a country code picker,
 * then the code field and its resend link.
 */
public final class PhoneInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout addmobile1wrapper;
    public final TextInputLayout addmobile1wrapper1;
    /**
     * countryPicker is bound to R.id.ccp and altCountryPicker to R.id.ccp1.
     */
    public final CountryCodePicker countryPicker;
    public final CountryCodePicker altCountryPicker;
    public final PBCTextView headingTv;
    public final PBCTextView instructions;
    public final PBCTextView mobileNumber;
    public final PBCTextView mobileNumberLabel;
    /** The first edit text is the phone field, the second its confirmation and the third the SMS code field. */
    public final PBCEditText phoneInput;
    public final PBCEditText altPhoneInput;
    public final PBCEditText codeInput;
    public final PBCButton next;
    public final PBCTextView otpText;
    public final PBCTextView resendButton;
    public final PBCTextView stats;
    public final Toolbar toolbar;

    public PhoneInputBinding(LinearLayout rootView, TextInputLayout addmobile1wrapper, TextInputLayout addmobile1wrapper1, CountryCodePicker countryPicker, CountryCodePicker altCountryPicker, PBCTextView headingTv, PBCTextView instructions, PBCTextView mobileNumber, PBCTextView mobileNumberLabel, PBCEditText phoneInput, PBCEditText altPhoneInput, PBCButton next, PBCEditText codeInput, PBCTextView otpText, PBCTextView resendButton, PBCTextView stats, Toolbar toolbar) {
        this.rootView = rootView;
        this.addmobile1wrapper = addmobile1wrapper;
        this.addmobile1wrapper1 = addmobile1wrapper1;
        this.countryPicker = countryPicker;
        this.altCountryPicker = altCountryPicker;
        this.headingTv = headingTv;
        this.instructions = instructions;
        this.mobileNumber = mobileNumber;
        this.mobileNumberLabel = mobileNumberLabel;
        this.phoneInput = phoneInput;
        this.altPhoneInput = altPhoneInput;
        this.next = next;
        this.codeInput = codeInput;
        this.otpText = otpText;
        this.resendButton = resendButton;
        this.stats = stats;
        this.toolbar = toolbar;
    }

    /**
     * The layout is inflated with attachToRoot false even when attachToParent is true, so the
     * parent only supplies layout params for the root; addView then attaches it. parent must be
     * non-null when attachToParent is true, or addView throws.
     */
    public static PhoneInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null for an id missing from the layout, and bind does not check, so a
     * missing view becomes a null field. A view of the wrong type fails with ClassCastException
     * when cast to its parameter type, and so does a root that is not a LinearLayout.
     */
    public static PhoneInputBinding bind(View root) {
        // Ids are passed in alphabetical order, which is why next (R.id.next) comes before
        // codeInput (R.id.otp_et) in the constructor, unlike in the field declarations.
        return new PhoneInputBinding((LinearLayout) root, root.findViewById(R.id.addmobile1wrapper), root.findViewById(R.id.addmobile1wrapper1),
                root.findViewById(R.id.ccp), root.findViewById(R.id.ccp1), root.findViewById(R.id.heading_tv), root.findViewById(R.id.instructions),
                root.findViewById(R.id.mobile_number), root.findViewById(R.id.mobile_number_label), root.findViewById(R.id.mobno1_et),
                root.findViewById(R.id.mobno2_et), root.findViewById(R.id.next), root.findViewById(R.id.otp_et), root.findViewById(R.id.otp_text),
                root.findViewById(R.id.resendotp), root.findViewById(R.id.stats), root.findViewById(R.id.toolbar));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
