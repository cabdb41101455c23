/*
 * Retrofit callback for a withdraw request on WithdrawActivity. On a successful response it shows
 * the account id and reveals the secret only when the body marks this as the first time. It also
 * swaps the form for the result layout, fills in the withdrawn amount and plays the success
 * animation. An HTTP error or an exception shows the parsed error message, and a network failure
 * shows the retry text. Both callbacks dismiss the progress dialog and re-enable the withdraw
 * button.
 */
package app.listeners;

import android.view.View;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.activities.WithdrawActivity;

import app.model.WithdrawResponse;
import app.ui.common.AppUtils;
import app.ui.common.JsonErrorParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawCallback implements Callback<WithdrawResponse> {
    public final WithdrawActivity activity;

    public WithdrawCallback(final WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(final Call<WithdrawResponse> call, final Response<WithdrawResponse> response) {
        try {
            activity.progressDialog.dismiss();
            if (response.isSuccessful()) {
                final WithdrawResponse body = response.body();
                activity.binding.publicKeyText.setText(body.getAccountId());
                activity.firstTime = body.getFirstTime();
                // When firstTime is false, the secret's title, container and note are all hidden,
                // not just its text.
                if (body.getFirstTime()) {
                    activity.binding.secretText.setText(body.getSecret());
                } else {
                    activity.binding.secretTitle.setVisibility(View.GONE);
                    activity.binding.secretContainer.setVisibility(View.GONE);
                    activity.binding.secretNote.setVisibility(View.GONE);
                }
                activity.binding.formLayout.setVisibility(View.GONE);
                activity.binding.resultLayout.setVisibility(View.VISIBLE);
                activity.showingDetails = true;
                activity.binding.withdrawnText.setText(activity.getResources().getString(R.string.paybos_withdrawn, body.getWithdrawn()));
                activity.binding.successAnimation.playAnimation();
            } else {
                AppUtils.showAlertWithOptionalInstall(activity, "Uh-oh!", JsonErrorParser.parseErrorMessage(response), false);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            // Any exception from the success path, such as a null body, ends up here and reuses
            // the error parser on the same response.
            AppUtils.showAlertWithOptionalInstall(activity, "Uh-oh!", JsonErrorParser.parseErrorMessage(response), false);
        } finally {
            // This runs on every onResponse path, so the button is usable again whatever happened.
            activity.binding.withdrawButton.setEnabled(true);
        }
    }

    @Override
    public void onFailure(final Call<WithdrawResponse> call, final Throwable t) {
        activity.progressDialog.dismiss();
        activity.binding.withdrawButton.setEnabled(true);
        AppUtils.showAlertWithOptionalInstall(activity, "Uh-oh!", activity.getString(R.string.retry), false);
    }
}
