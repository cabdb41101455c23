/*
 * Handles the Retrofit reply to a post report. It always dismisses the activity's progress dialog
 * first, then shows a message dialog for a SUCCESS or DUPLICATE status, or a retry toast for
 * anything else, including network failure.
 */
package app.listeners;

import android.widget.Toast;

import app.model.StatusResponse;
import app.ui.common.AppUtils;
import app.ui.common.Callback;
import com.sylelix.paybook.paybookclub.activities.ReportActivity;

public class ReportResponseCallback implements retrofit2.Callback<StatusResponse> {
    public final ReportActivity activity;

    public ReportResponseCallback(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<StatusResponse> call, retrofit2.Response<StatusResponse> response) {
        ReportActivity reportActivity;
        String title;
        String message;
        Callback callback;
        // Dismissing first closes the dialog on every outcome, before any message dialog or toast
        // appears.
        this.activity.progressDialog.dismiss();
        if (response.isSuccessful()) {
            // A successful response must carry a body with a non-null status, because both are
            // dereferenced without checks.
            String status = response.body().getStatus();
            if (status.equals("SUCCESS")) {
                reportActivity = this.activity;
                title = "Thanks you for the submission";
                message = "We will look into your report on this post and act on it.";
                // Each outcome gives the message dialog its own completion callback:
                // SessionFinishCallback here, DialogFinishCallback for duplicates.
                callback = new SessionFinishCallback(this);
                AppUtils.showMessageDialog(reportActivity, title, message, callback);
                return;
            } else if (status.equals("DUPLICATE")) {
                reportActivity = this.activity;
                title = "Uh-oh!";
                message = "You have already submitted your concern on this post.";
                callback = new DialogFinishCallback(this);
                AppUtils.showMessageDialog(reportActivity, title, message, callback);
                return;
            }
        }
        // Reached on a non-2xx response or on any status other than the two handled ones.
        Toast.makeText(this.activity, "Please try again", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(retrofit2.Call<StatusResponse> call, Throwable th) {
        this.activity.progressDialog.dismiss();
        Toast.makeText(this.activity, "Please try again", Toast.LENGTH_LONG).show();
    }
}
