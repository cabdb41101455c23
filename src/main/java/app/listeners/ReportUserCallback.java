/*
 * Handles the result of the report request sent from ReportUserActivity. Both callbacks first
 * re-enable the submit button and dismiss the progress dialog if it exists, whatever the outcome.
 * A network failure or an unsuccessful response shows a "Please try again" toast. A successful
 * response is read by its status: "SUCCESS" shows a thank-you alert, "DUPLICATE" says the report
 * was already filed, and any other status shows nothing.
 */
package app.listeners;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.model.StatusResponse;
import app.ui.binding.ReportActivityBinding;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.activities.ReportUserActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to report API completion and updates user UI in {@link ReportUserActivity}.
 */
public final class ReportUserCallback implements Callback<StatusResponse> {
	/**
	 * Reference retained for modal and message presentation after report submission.
	 */
	public final ReportUserActivity reportUserActivity;

	public ReportUserCallback(ReportUserActivity activity) {
		this.reportUserActivity = activity;
	}

	@Override
	public void onFailure(Call<StatusResponse> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		ReportActivityBinding binding = this.reportUserActivity.binding;

		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// The button is re-enabled on failure so the user can submit again.
		binding.submitButton.setEnabled(true);
		ProgressDialog progressDialog = this.reportUserActivity.progressDialog;
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		Toast.makeText(this.reportUserActivity, "Please try again", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");

		ReportActivityBinding binding = this.reportUserActivity.binding;

		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding.submitButton.setEnabled(true);
		ProgressDialog progressDialog = this.reportUserActivity.progressDialog;
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		if (response.isSuccessful()) {
			StatusResponse body = response.body();
			// checkNotNull throws NullPointerException if a successful response has no body.
			Intrinsics.checkNotNull(body);
			String status = body.getStatus();
			ReportUserActivity activity;
			if (Intrinsics.areEqual(status, "SUCCESS")) {
				activity = this.reportUserActivity;
				String title = "Thank you for the submission";
				String message = "You have successfully submitted your concern on this user.\nWe will look into it and take actions required.";
				AppUtils.showAlertWithOptionalInstall(activity, title, message, false);
				// The return ends handling after the thank-you alert, so the status check below
				// runs only when the status is not "SUCCESS".
				return;
			}

			// Any status other than "SUCCESS" or "DUPLICATE" ends here with no message.
			if (Intrinsics.areEqual(status, "DUPLICATE")) {
				activity = this.reportUserActivity;
				String title = "Uh-oh!";
				String message = "You have already submitted your concern on this user.";
				AppUtils.showAlertWithOptionalInstall(activity, title, message, false);
			}
		} else {
			Toast.makeText(this.reportUserActivity, "Please try again", Toast.LENGTH_LONG).show();
		}
	}
}
