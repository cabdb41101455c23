package app.listeners;

import com.hbb20.CountryCodePicker;
import com.sylelix.paybook.paybookclub.activities.OTPActivity;

/**
 * Country code change listener bound to the OTP screen; it only holds the activity.
 */
public final class CountryCodeChangeListener implements CountryCodePicker.g_2 {
    public final OTPActivity activity;

    public CountryCodeChangeListener(OTPActivity otpActivity) {
        this.activity = otpActivity;
    }
}
