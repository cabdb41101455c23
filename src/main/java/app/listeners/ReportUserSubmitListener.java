/*
 * Checks a user report and sends it, using the same rules as the post report: a reason is
 * required, "Something Else" needs a description, and a description must be empty or at least 10
 * trimmed characters. When the checks pass, it disables submit, shows a progress dialog, and sends
 * the reported user's id with the session registration key, reason and description, with
 * ReportUserCallback handling the answer. Failed checks show a long toast.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.api.SessionManager;
import app.model.ReportProfileRequest;
import app.network.api.ApiService;
import app.ui.binding.ReportActivityBinding;
import com.sylelix.paybook.paybookclub.activities.ReportUserActivity;
import com.sylelix.paybook.paybookclub.models.ReportUserUIData;

import kotlin.jvm.internal.Intrinsics;

import app.network.ApiClientFactory;

public final class ReportUserSubmitListener implements View.OnClickListener {
   public final ReportUserActivity activity;

   public ReportUserSubmitListener(ReportUserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ReportUserActivity activity = this.activity;
      String message;
      if (activity.selectedReason != null) {
         ReportActivityBinding binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         String description = String.valueOf(binding.descriptionInput.getText()).trim();
         if (activity.selectedReason.equals("Something Else") && description.length() == 0) {
            message = "Please describe your concern";
         } else {
            if (description.length() == 0 || description.length() >= 10) {
               ReportActivityBinding currentBinding = activity.binding;
               if (currentBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               // The button is disabled before the request, so a second tap cannot send a
               // duplicate report. Nothing in this method turns it back on.
               currentBinding.submitButton.setEnabled(false);
               // Unlike the post report, this dialog can be cancelled, so the user can dismiss it
               // while the request is still running.
               activity.progressDialog = ProgressDialog.show(activity, "Submitting", "Please wait", true, true);

               ApiService apiService = ApiClientFactory.create("https://api.service.example:8081/");
               ReportUserUIData data = activity.userData;
               // userData must be set before submitting. If it is not, the exception is thrown
               // after the button is already disabled and the dialog is showing.
               if (data == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("data");
                  throw null;
               }
               String userId = data.getUserId();
               String registrationKey = SessionManager.getRegistrationKey();
               String reason = activity.selectedReason;

               apiService.report(userId, new ReportProfileRequest(registrationKey, reason, description))
                       .enqueue(new ReportUserCallback(activity));
               return;
            }
            message = "Description should be at-least 10 characters";
         }
      } else {
         message = "Please select a reason";
      }

      Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
   }
}
