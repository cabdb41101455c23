package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hbb20.CountryCodePicker;
import com.sylelix.paybook.paybookclub.R;

/**
 * Binding for activity_withdraw: the phone and password form, and the result with the public key,
 * the one-time secret, the withdrawn amount and the success animation.
 */
public final class WithdrawActivityBinding implements ViewBinding {
    public final View rootView;
    public final View back;
    public final View formLayout;
    public final CountryCodePicker countryPicker;
    public final EditText phoneNumber;
    public final EditText password;
    public final Button withdrawButton;
    /**
     * resultLayout holds the success animation, amount, public key and one-time secret, apart from
     * formLayout's phone and password fields.
     */
    public final View resultLayout;
    public final LottieAnimationView successAnimation;
    public final TextView withdrawnText;
    public final TextView publicKeyText;
    public final View copyKey;
    public final View secretTitle;
    public final View secretContainer;
    public final TextView secretText;
    public final View copySecret;
    public final View secretNote;

    /**
     * The arguments must follow the parameter order exactly, because several neighbouring
     * parameters share the type View.
     */
    public WithdrawActivityBinding(View rootView, View back, View formLayout, CountryCodePicker countryPicker,
            EditText phoneNumber, EditText password, Button withdrawButton, View resultLayout,
            LottieAnimationView successAnimation, TextView withdrawnText, TextView publicKeyText, View copyKey,
            View secretTitle, View secretContainer, TextView secretText, View copySecret, View secretNote) {
        this.rootView = rootView;
        this.back = back;
        this.formLayout = formLayout;
        this.countryPicker = countryPicker;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.withdrawButton = withdrawButton;
        this.resultLayout = resultLayout;
        this.successAnimation = successAnimation;
        this.withdrawnText = withdrawnText;
        this.publicKeyText = publicKeyText;
        this.copyKey = copyKey;
        this.secretTitle = secretTitle;
        this.secretContainer = secretContainer;
        this.secretText = secretText;
        this.copySecret = copySecret;
        this.secretNote = secretNote;
    }

    /**
     * findViewById returns null for an id the layout lacks, and that null is stored without a
     * check; it only fails once the field is used. Its generic return is cast to each parameter
     * type, so a view of another class throws ClassCastException here.
     */
    public static WithdrawActivityBinding bind(View root) {
        return new WithdrawActivityBinding(root, root.findViewById(R.id.back), root.findViewById(R.id.form_layout),
                root.findViewById(R.id.country_picker), root.findViewById(R.id.phone_number),
                root.findViewById(R.id.password), root.findViewById(R.id.withdraw_button),
                root.findViewById(R.id.result_layout), root.findViewById(R.id.success_animation),
                root.findViewById(R.id.withdrawn_text), root.findViewById(R.id.public_key_text),
                root.findViewById(R.id.copy_key), root.findViewById(R.id.secret_title),
                root.findViewById(R.id.secret_container), root.findViewById(R.id.secret_text),
                root.findViewById(R.id.copy_secret), root.findViewById(R.id.secret_note));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
