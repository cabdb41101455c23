/*
 * Handles the setRelation request that SelfieVerifyClickListener sends, in the same way as the
 * approve result. The progress view is hidden first. A successful response shows the server's
 * message, or "Success" if there is none, in a consent dialog tied to a SelfieVerifyCloser. An
 * unsuccessful response shows the parsed error, and a network failure shows the generic error.
 */
package app.listeners;

import android.view.View;

import app.model.StatusResponse;
import app.ui.binding.DetailBinding;
import app.ui.common.AppUtils;
import app.ui.common.JsonErrorParser;

import com.sylelix.paybook.paybookclub.activities.SelfieVerifyActivity;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the relation update result in {@link SelfieVerifyActivity}.
 */
public final class SelfieRelationCallback implements Callback<StatusResponse> {
	/**
	 * Host for the relation update result, as with SelfieApproveCallback.
	 */
	public final SelfieVerifyActivity selfieVerifyActivity;

	public SelfieRelationCallback(SelfieVerifyActivity activity) {
		this.selfieVerifyActivity = activity;
	}

	@Override
	public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(response, "response");
		DetailBinding binding = this.selfieVerifyActivity.binding;

		// The binding is a Kotlin lateinit field; the helper always throws, so throw null is never
		// reached.
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		binding.progress.setVisibility(View.GONE);
		if (response.isSuccessful()) {
			SelfieVerifyActivity activity = this.selfieVerifyActivity;
			StatusResponse body = response.body();
			String message;

			// Either a missing body or a null message gives the default text "Success".
			if (body == null || (message = body.getMessage()) == null) {
				message = "Success";
			}

			// SelfieVerifyCloser receives the activity, so it can act on that activity for this
			// dialog.
			AppUtils.showConsentDialog(activity, "Success", message, new SelfieVerifyCloser(activity));

		} else {
			// Unlike success, this alert is not tied to any closer, so the activity stays open.
			AppUtils.showAlertWithOptionalInstall(this.selfieVerifyActivity, "Uh-oh", JsonErrorParser.parseErrorMessage(response), false);
		}

	}


	@Override
	public void onFailure(Call<StatusResponse> call, Throwable t) {
		Intrinsics.checkNotNullParameter(call, "call");
		Intrinsics.checkNotNullParameter(t, "t");
		DetailBinding binding = this.selfieVerifyActivity.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}

		// The progress view is hidden before the error is shown, so it does not stay visible
		// behind the message.
		binding.progress.setVisibility(View.GONE);
		AppUtils.showGenericError(this.selfieVerifyActivity);
	}

}
