/*
 * Checks a post report and sends it. A reason is required, "Something Else" needs a description,
 * and any non-empty trimmed description must be at least 10 characters long. In demo mode a
 * thank-you alert replaces the request. Otherwise a progress dialog appears, and the report is
 * sent with the timeline id, post id, reason and description, with ReportResponseCallback handling
 * the answer. Each failed check ends in one long toast.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import app.api.SessionManager;
import app.model.ReportTimelineRequest;
import app.model.Timeline;
import app.ui.common.AppUtils;
import com.sylelix.paybook.paybookclub.activities.ReportActivity;

import app.network.ApiClientFactory;

public final class ReportSubmitListener implements View.OnClickListener {
   public final ReportActivity activity;
   public final String postId;
   public final Timeline timeline;

   public ReportSubmitListener(ReportActivity activity, Timeline timeline, String postId) {
      this.activity = activity;
      this.timeline = timeline;
      this.postId = postId;
   }

   @Override
   public final void onClick(View view) {
      ReportActivity activity = this.activity;
      Timeline timeline = this.timeline;
      String postId = this.postId;
      String message;
      if (activity.reason == null) {
         message = "Please select a reason";
      } else {
         String description = activity.binding.descriptionInput.getText().toString().trim();
         if (activity.reason.equals("Something Else") && description.isEmpty()) {
            message = "Please describe your concern";
         } else {
            // For example, an empty description passes, "too bad" (7 characters) is rejected, and
            // "spam spam!" (10 characters) is accepted.
            if (description.isEmpty() || description.length() >= 10) {
               if (SessionManager.demoMode) {
                  AppUtils.showAlertWithOptionalInstall(activity, "Thanks you for the submission",
                          "We will look into your report on this post and act on it.", false);
                  return;
               }
               // The dialog cannot be cancelled and is kept on the activity, so the callback is
               // the only thing that can dismiss it.
               activity.progressDialog = ProgressDialog.show(activity, "Submitting", "Please wait", true, false);
               ApiClientFactory.create("https://api.service.example:8081/")
                       .report(new ReportTimelineRequest(timeline.getId(), postId, activity.reason, description))
                       .enqueue(new ReportResponseCallback(activity));
               return;
            }
            message = "Description should be at-least 10 characters";
         }
      }
      Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
   }
}
