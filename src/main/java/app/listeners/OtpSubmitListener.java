/*
 * Checks the phone numbers on the OTP screen and starts the next step for the screen's purpose.
 * For "REGISTER" it builds two numbers from country code plus field digits, requires both fields
 * to be filled and to match, and then asks the server for a user with that number, with
 * OtpExistsCallback handling the answer. For "RESET" it builds one number and passes it to
 * sendVerificationCode. Any other purpose does nothing.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sylelix.paybook.paybookclub.activities.OTPActivity;

import app.network.ApiClientFactory;

import app.util.Helpers;

public final class OtpSubmitListener implements View.OnClickListener {
   public final OTPActivity activity;

   public OtpSubmitListener(OTPActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      OTPActivity activity = this.activity;
      // purpose must not be null, since equals is called on it directly.
      if (activity.purpose.equals("REGISTER")) {
         // A leading zero is dropped before the country code is prepended
         if ((!activity.binding.phoneInput.getText().toString().equals("")
                 ? activity.binding.phoneInput.getText().toString().substring(0, 1) : "").equals("0")) {
            // With a leading zero, both numbers are built only when both fields are filled;
            // otherwise the old pendingPhoneNumber and confirmPhoneNumber stay.
            if (!activity.binding.phoneInput.getText().toString().isEmpty()
                    && !activity.binding.altPhoneInput.getText().toString().isEmpty()) {
               // substring(1) drops only the first character, so code "44" with field "0123" gives
               // "44123".
               activity.pendingPhoneNumber = activity.binding.countryPicker.getSelectedCountryCode()
                       + activity.binding.phoneInput.getText().toString().substring(1);
               activity.confirmPhoneNumber = activity.binding.altCountryPicker.getSelectedCountryCode()
                       + activity.binding.altPhoneInput.getText().toString().substring(1);
               System.out.println(Helpers.newBuilder("truncated---")
                       .append(activity.binding.phoneInput.getText().toString().substring(1)).toString());
            }
         } else {
            // Without a leading zero, both numbers are rebuilt from the country code and the field
            // text through Helpers.appendText, whether or not the fields are filled.
            StringBuilder builder = new StringBuilder().append(activity.binding.countryPicker.getSelectedCountryCode());
            activity.pendingPhoneNumber = Helpers.appendText(activity.binding.phoneInput, builder);
            StringBuilder altBuilder = new StringBuilder().append(activity.binding.altCountryPicker.getSelectedCountryCode());
            activity.confirmPhoneNumber = Helpers.appendText(activity.binding.altPhoneInput, altBuilder);
         }
         EditText emptyField;
         // Empty fields are checked in order, the main field first and then the alternate one. The
         // first empty field gets focus and the required-field error.
         if (TextUtils.isEmpty(activity.binding.phoneInput.getText().toString())) {
            activity.binding.phoneInput.requestFocus();
            emptyField = activity.binding.phoneInput;
         } else {
            if (!TextUtils.isEmpty(activity.binding.altPhoneInput.getText().toString())) {
               // The full combined numbers are compared, so the same digits under different
               // country codes count as a mismatch.
               if (!activity.pendingPhoneNumber.equals(activity.confirmPhoneNumber)) {
                  new AlertDialog.Builder(activity).setTitle("Alert").setMessage("Numbers do not match")
                          .setPositiveButton(android.R.string.yes, OtpDialogNoOpListener.INSTANCE)
                          .setIcon(android.R.drawable.ic_dialog_alert).show();
                  return;
               }
               // The dialog cannot be cancelled by the user and is stored as lookupDialog, so it
               // stays until code closes it.
               activity.lookupDialog = ProgressDialog.show(activity, "Please wait...", "loading...", false, false);
               ApiClientFactory.create("https://api.service.example:8081/")
                       .getUser(null, activity.pendingPhoneNumber, null)
                       .enqueue(new OtpExistsCallback(activity));
               // Returning here skips the required-field error below, which only the two
               // empty-field branches reach.
               return;
            }
            activity.binding.altPhoneInput.requestFocus();
            emptyField = activity.binding.altPhoneInput;
         }
         emptyField.setError("This field required.");
      } else if (activity.purpose.equals("RESET")) {
         StringBuilder builder = new StringBuilder().append(activity.binding.countryPicker.getSelectedCountryCode());
         String phoneNumber = Helpers.appendText(activity.binding.phoneInput, builder);
         // phoneNumber always holds the country code, so the number field itself is checked.
         if (!TextUtils.isEmpty(activity.binding.phoneInput.getText().toString())) {
            activity.sendVerificationCode(phoneNumber);
         } else {
            activity.binding.phoneInput.setError("This field required.");
         }
      }
   }
}
