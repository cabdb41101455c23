/*
 * Checks that the password and confirmation fields match. If they do, it sends the new password
 * with the phone number taken from the launching intent's "no" extra, and PasswordUpdateCallback
 * handles the answer. A mismatch shows a toast and sends nothing.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.sylelix.paybook.paybookclub.activities.ConfirmPassActivity;
import com.sylelix.paybook.paybookclub.models.UpdatePasswordRequest;

import app.network.ApiClientFactory;

public final class ChangePasswordClickListener implements View.OnClickListener {
   public final ConfirmPassActivity activity;

   public ChangePasswordClickListener(ConfirmPassActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ConfirmPassActivity activity = this.activity;
      // Both fields are trimmed before they are compared, so "abc " and "abc" count as a match,
      // and the trimmed value is what gets sent.
      String password = activity.passwordInput.getText().toString().trim();
      if (password.equals(activity.confirmInput.getText().toString().trim())) {
         String phoneNumber = activity.getIntent().getStringExtra("no");
         ApiClientFactory.create("https://api.service.example:8081/")
                 .postPassword(new UpdatePasswordRequest(phoneNumber, password))
                 .enqueue(new PasswordUpdateCallback(activity));
      } else {
         Toast.makeText(activity, "Password doesn't match", Toast.LENGTH_SHORT).show();
      }
   }
}
