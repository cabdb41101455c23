/*
 * Starts a withdraw request from the withdraw screen. It shows a progress dialog, builds the phone
 * number from the country code and phone field, and sends that number with the password.
 * WithdrawCallback handles the reply.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;
import app.model.LoginRequest;
import com.sylelix.paybook.paybookclub.activities.WithdrawActivity;
import app.network.ApiClientFactory;
import app.util.Helpers;

public final class WithdrawRequestListener implements View.OnClickListener {
  public final WithdrawActivity activity;

  @Override
  public final void onClick(View view) {
    WithdrawActivity activity = this.activity;
    // A new dialog is created and stored on the activity for each tap, so the callback can reach
    // the current one.
    activity.progressDialog = new ProgressDialog(activity);
    activity.progressDialog.setMessage("Please wait!");
    activity.progressDialog.show();
    String phone = Helpers.appendText(activity.binding.phoneNumber, new StringBuilder().append(activity.binding.countryPicker.getSelectedCountryCode()));
    String passwordText = activity.binding.password.getText().toString();
    // Disabling the button stops repeat taps while the request is in flight. Nothing here enables
    // it again.
    activity.binding.withdrawButton.setEnabled(false);
    ApiClientFactory.create("https://api.service.example:8081/").withdraw(new LoginRequest(phone, passwordText))
        .enqueue(new WithdrawCallback(activity));
  }

  public WithdrawRequestListener(WithdrawActivity withdrawActivity) {
    this.activity = withdrawActivity;
  }
}
