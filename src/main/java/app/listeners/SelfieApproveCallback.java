/*
 * Handles the approve request that SelfieVerifyClickListener sends for SelfieVerifyActivity. Each
 * outcome first hides the activity's progress view. A successful response shows a "Success"
 * consent dialog with the server's message. An unsuccessful response shows an alert with the
 * message JsonErrorParser takes from the response, and a network failure shows the generic error.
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

/** Handles the verification result produced by {@link SelfieVerifyActivity}. */
public final class SelfieApproveCallback implements Callback<StatusResponse> {
    public final SelfieVerifyActivity selfieVerifyActivity;

    public SelfieApproveCallback(SelfieVerifyActivity activity) {
        this.selfieVerifyActivity = activity;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The binding is a Kotlin lateinit field; if it was never set, the helper throws before
        // any UI is touched.
        DetailBinding binding = this.selfieVerifyActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.progress.setVisibility(View.GONE);
            if (response.isSuccessful()) {
                SelfieVerifyActivity activity = this.selfieVerifyActivity;
                StatusResponse body = response.body();
                String message;
                // Falls back to "Success" when the body is null or carries no message; a body with
                // a null message gives "Success", and "Done" stays "Done".
                if (body == null || (message = body.getMessage()) == null) {
                    message = "Success";
                }

                // Closing the dialog runs SelfieVerifyFinisher on the activity.
                AppUtils.showConsentDialog(activity, "Success", message, new SelfieVerifyFinisher(activity));

            } else {
                // On this path no finisher is attached, so the activity stays open after the
                // alert.
                AppUtils.showAlertWithOptionalInstall(this.selfieVerifyActivity, "Uh-oh", JsonErrorParser.parseErrorMessage(response), false);
            }

        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A network failure needs the binding too, to hide the progress view before the error
        // appears.
        DetailBinding binding = this.selfieVerifyActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            binding.progress.setVisibility(View.GONE);
            AppUtils.showGenericError(this.selfieVerifyActivity);
        }
    }
}
