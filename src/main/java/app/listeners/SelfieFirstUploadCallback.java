package app.listeners;

import app.dialog.RegistrationProgressDialog;
import app.network.api.SuccessCallback;
import app.ui.binding.ButtonListBinding;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

/** Updates the progress dialog steps and continues registration in {@link RegistrationActivity}. */
public final class SelfieFirstUploadCallback implements SuccessCallback {

	/**
	 * Host holding the progress dialog and the data to send next.
	 */
	public final RegistrationActivity registrationActivity;

	public SelfieFirstUploadCallback(RegistrationActivity activity) {
		this.registrationActivity = activity;
	}


	/**
	 * Unlike RegisterFirstUploadCallback, this step never writes the URL into registrationData;
	 * the URL travels in the callback chain instead.
	 */
	@Override
	public final void onSuccess(String firstSelfieUrl) {
		RegistrationActivity activity = this.registrationActivity;
		RegistrationProgressDialog dialog = activity.progressDialog;
		ButtonListBinding binding = dialog.binding;
		// Marks the first two rows as done, then the next two as uploading.
		dialog.setSuccessState(binding.titleOne, binding.titleTwo);
		// The binding is read from the dialog again; it is the same field read above.
		binding = dialog.binding;
		dialog.setUploadingState(binding.labelFive, binding.labelSix);
		// The first selfie's URL goes along to the step after the second upload.
		activity.uploadSelfie(activity.secondImagePath, new SelfieSecondUploadCallback(activity, firstSelfieUrl));
	}

}
