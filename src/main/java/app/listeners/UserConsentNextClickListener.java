/*
 * Next-button handler on the consent form that checks two checkboxes in order and then either
 * shows an alert or moves on to OTP registration. With both boxes checked, it builds default
 * registration data with consent set to Yes, the last known coordinates when a provider exists,
 * and the promo code from the form. It then starts OTPActivity with that data as text and the
 * purpose REGISTER. Each alert uses a no-op button, so closing it leaves the user on the form.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import app.api.LocationTracker;
import app.model.RegistrationData;
import app.ui.binding.ToolbarFormBinding;

import com.sylelix.paybook.paybookclub.activities.OTPActivity;
import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

import java.util.Objects;

public final class UserConsentNextClickListener implements View.OnClickListener {
    public final UserConsentActivity activity;
    public final ToolbarFormBinding binding;

    @Override
    public final void onClick(View view) {
        UserConsentActivity activity = this.activity;
        ToolbarFormBinding binding = this.binding;
        Objects.requireNonNull(activity);
        AlertDialog.Builder alert;
        // The terms box is checked first, so when neither box is checked only the terms alert
        // appears.
        if (!binding.termsCheckBox.isChecked()) {
            alert = new AlertDialog.Builder(activity).setTitle("Registration").setMessage("Please Check/Agree to terms").setPositiveButton(android.R.string.yes, ConsentDialogNoOpListener.INSTANCE);
        } else if (binding.rememberCheckBox.isChecked()) {
            // The promo code is read from the field bound as emailInput.
            String promoCode = binding.emailInput.getText().toString();
            LocationTracker locationTracker = new LocationTracker(activity);
            RegistrationData registration = RegistrationData.createDefault();
            registration.setConsent("Yes");
            String coordinates = null;
            // Without a provider, coordinates stays null and setLoc2 receives null; with one, for
            // example, latitude 12.5 and longitude 77.1 give the text 12.5,77.1.
            if (locationTracker.hasProvider) {
                StringBuilder sb = new StringBuilder();
                Location location = locationTracker.lastLocation;
                // When lastLocation is null, the tracker's stored latitude and longitude are used
                // unchanged.
                if (location != null) {
                    locationTracker.latitude = location.getLatitude();
                }
                sb.append(locationTracker.latitude);
                sb.append(",");
                location = locationTracker.lastLocation;
                if (location != null) {
                    locationTracker.longitude = location.getLongitude();
                }
                sb.append(locationTracker.longitude);
                coordinates = sb.toString();
            }
            registration.setLoc2(coordinates);
            registration.setPromoCode(promoCode);
            Intent intent = new Intent(activity, OTPActivity.class);
            // The registration is passed as the text returned by toString, not as a Parcelable.
            intent.putExtra("KEY_USER", registration.toString());
            intent.putExtra("KEY_PURPOSE", "REGISTER");
            activity.startActivity(intent);
            return;
        } else {
            alert = new AlertDialog.Builder(activity).setTitle("Registration").setMessage("Please Check/Agree to Data collection policy").setPositiveButton(android.R.string.yes, UserConsentDismissListener.INSTANCE);
        }
        alert.setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    public UserConsentNextClickListener(UserConsentActivity userConsentActivity, ToolbarFormBinding toolbarFormBinding) {
        this.activity = userConsentActivity;
        this.binding = toolbarFormBinding;
    }
}
