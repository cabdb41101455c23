/*
 * Login button handler that checks the phone and password fields, then network availability,
 * before starting an asynchronous login request. A validation failure shows a short toast. When
 * there is no network an alert is shown instead, and no request is made.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;
import app.model.LoginRequest2;
import app.ui.common.AppUtils;
import com.sylelix.paybook.paybookclub.activities.LoginActivity;
import app.network.ApiClientFactory;
import app.util.Helpers;

public final class LoginButtonListener implements View.OnClickListener {
    public final LoginActivity activity;

    @Override
    public final void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        String phoneText = loginActivity.binding.loginPhoneNo.getText().toString();
        String passwordText = loginActivity.binding.loginPassword.getText().toString();
        String message;
        // Checks run in order and only the first failure is reported. With both fields empty, only
        // the phone message appears. A non-empty password is needed before the network is checked.
        if (phoneText.isEmpty()) {
            message = "Please Enter Phone no";
        } else {
            if (!passwordText.isEmpty()) {
                if (AppUtils.isNetworkAvailable(loginActivity)) {
                    // The builder starts with the country code from the picker. Helpers.appendText
                    // combines it with the phone field into the number sent to the server.
                    StringBuilder builder = new StringBuilder().append(loginActivity.binding.loginCcp.getSelectedCountryCode());
                    String fullPhone = Helpers.appendText(loginActivity.binding.loginPhoneNo, builder);
                    // The progress dialog cannot be cancelled and is handed to
                    // LoginResponseCallback along with the activity, so the response handling can
                    // reach it.
                    ProgressDialog progressDialog = ProgressDialog.show(loginActivity, "Verifying", "Please wait...", false, false);
                    ApiClientFactory.create("https://api.service.example:8081/").login(new LoginRequest2(fullPhone, passwordText)).enqueue(new LoginResponseCallback(loginActivity, progressDialog));
                    return;
                }
                // Offline case. The early return keeps the toast below from also showing, and the
                // OK button only dismisses through LoginDismissListener.
                new AlertDialog.Builder(loginActivity)
                        .setMessage("Internet connection is not available, please check your internet connection and try again.")
                        .setPositiveButton(android.R.string.yes, LoginDismissListener.instance).setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
                return;
            }
            message = "Please Enter password";
        }
        Toast.makeText(loginActivity, message, Toast.LENGTH_SHORT).show();
    }

    public LoginButtonListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
