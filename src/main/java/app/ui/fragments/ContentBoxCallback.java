/*
 * Handles the response to a content box request from the signup screen. It closes the fragment's
 * progress dialog, then either announces the received box on the event bus or turns the server's
 * error code into an alert. A network failure only closes the dialog and prints the stack trace,
 * with no message to the user.
 */
package app.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;

import app.api.EventBus;
import app.api.ShowContentBox;
import app.model.ContentBox;
import app.ui.common.AppUtils;
import app.ui.common.JsonErrorParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContentBoxCallback implements Callback<ContentBox> {
    public final SignupFragment fragment;

    @Override
    public void onResponse(final Call<ContentBox> call, final Response<ContentBox> response) {
        ProgressDialog dialog = fragment.progressDialog;
        // The dialog may not exist, so it is checked before dismissing, and this happens before
        // any result handling.
        if (dialog != null) {
            dialog.dismiss();
        }

        if (response.isSuccessful()) {
            final ContentBox box = response.body();
            // A successful response with an empty body posts nothing.
            if (box != null) {
                EventBus.post(new ShowContentBox(box));
            }
        } else {
            String error = JsonErrorParser.parseErrorMessage(response);
            Context context;
            String msg;
            if ("INVALID_USER".equals(error)) {
                context = fragment.getContext();
                msg = "The user account doesn't exist!";
            } else {
                // Codes other than "INVALID_USER" and "DUPLICATE" show the generic error and
                // return before the shared alert call.
                if (!"DUPLICATE".equals(error)) {
                    AppUtils.showGenericError(fragment.getContext());
                    return;
                }
                context = fragment.getContext();
                msg = "You have already got an active Content Box!";
            }
            AppUtils.showAlertWithOptionalInstall(context, "Uh-oh!", msg, false);
        }

    }

    @Override
    public void onFailure(final Call<ContentBox> call, final Throwable t) {
        ProgressDialog dialog = fragment.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        t.printStackTrace();
    }

    public ContentBoxCallback(final SignupFragment fragment) {
        this.fragment = fragment;
    }
}
