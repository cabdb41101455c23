package app.listeners;

import com.hbb20.CountryCodePicker;
import com.sylelix.paybook.paybookclub.activities.OTPActivity;

/**
 * Country code change listener bound to the OTP screen; it only holds the activity and does nothing.
 */
public final class CountryCodeChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final OTPActivity activity;

    public CountryCodeChangeListener(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }

    @Override
    public final void onCountrySelected() {
    }
}
