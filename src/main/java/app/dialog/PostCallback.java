/*
 * Handles the server's status reply for a timeline post, bound to one request and a hash from the
 * caller. On "SUCCESS" it copies the request with that hash and passes it to
 * TouchDialogFragment.uploadPhoto. On "ERROR", "DUPLICATE", "TIMER", "INVALID" or any other
 * status, it closes the progress dialog if present and shows an alert with a matching message.
 * Transport failures, null bodies and exceptions thrown while handling the reply all close the
 * dialog and show the retry toast instead.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.sylelix.paybook.paybookclub.R;

import app.model.PostTouchRequest;
import app.model.StatusResponse;
import app.ui.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PostCallback implements Callback<StatusResponse> {
    public final TouchDialogFragment owner;
    /**
     * The request as first sent; only the copy made on success carries the hash.
     */
    public final PostTouchRequest post;
    /**
     * Held from construction and written into the request only when the status is "SUCCESS".
     */
    public final String hash;

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        Context context;
        String message;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Any exception in the branches below is caught at the end and ends with the retry toast,
        // including the NullPointerException that a null status raises in the string switch.
        try {
            StatusResponse statusResponse = response.body();
            // A null body (an HTTP error) ends like a failure: spinner closed, retry toast.
            if (statusResponse == null) {
                onFailure(call, new java.io.IOException("HTTP " + response.code()));
                return;
            }
            TouchDialogFragment touchDialogFragment = this.owner;
            PostTouchRequest request = this.post;
            String status = statusResponse.getStatus();
            switch (status) {
                case "ERROR": {
                    ProgressDialog progressDialog = touchDialogFragment.progressDialog;
                    // With no progress dialog, the same alert is shown straight away; both paths
                    // give identical text.
                    if (progressDialog == null) {
                        AppUtils.showAlertWithOptionalInstall(touchDialogFragment.requireContext(), "Uh-oh!", "Something went wrong. Please try again", false);
                        return;
                    }
                    progressDialog.dismiss();
                    AppUtils.showAlertWithOptionalInstall(touchDialogFragment.requireContext(), "Uh-oh!", "Something went wrong. Please try again", false);
                    return;
                }
                case "SUCCESS": {
                    // The mask 4095 keeps the first twelve fields and sets only the thirteenth to
                    // hash.
                    PostTouchRequest updatedPost = PostTouchRequest.copy(request, null, null, null, null, null, null, null, null, null, null, null, null, hash, 4095);
                    // The progress dialog is not closed on this path, because uploadPhoto carries
                    // the post on from here.
                    TouchDialogFragment.uploadPhoto(touchDialogFragment, updatedPost);
                    return;
                }
                case "DUPLICATE": {
                    ProgressDialog progressDialog = touchDialogFragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    context = touchDialogFragment.requireContext();
                    message = "This image already exists. Post a New Image";
                    // These three cases break out of the switch so that the single alert call
                    // after it uses the context and message set here.
                    break;
                }
                case "TIMER": {
                    ProgressDialog progressDialog = touchDialogFragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    context = touchDialogFragment.requireContext();
                    message = "Looks like you are in a Que. Please wait for a minute and try again";
                    break;
                }
                case "INVALID": {
                    ProgressDialog progressDialog = touchDialogFragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    context = touchDialogFragment.requireContext();
                    message = "Invalid User. Please login with valid credentials";
                    break;
                }
                // Statuses match case-sensitively, so any other spelling or value gets the generic
                // error alert.
                default: {
                    ProgressDialog progressDialog = touchDialogFragment.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    AppUtils.showAlertWithOptionalInstall(touchDialogFragment.requireContext(), "Uh-oh!", "Something went wrong. Please try again", false);
                    return;
                }
            }
            AppUtils.showAlertWithOptionalInstall(context, "Uh-oh!", message, false);
        }
        catch (Exception e) {
            ProgressDialog progressDialog = this.owner.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(this.owner.requireContext(), R.string.retry, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called for network or conversion failures, and also directly from onResponse when the body
     * is null.
     */
    @Override
    public void onFailure(Call<StatusResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        ProgressDialog progressDialog = this.owner.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Uses requireActivity() here, while onResponse uses requireContext().
        Toast.makeText(this.owner.requireActivity(), R.string.retry, Toast.LENGTH_LONG).show();
    }

    public PostCallback(TouchDialogFragment touchDialogFragment, PostTouchRequest postTouchRequest, String hash) {
        this.owner = touchDialogFragment;
        this.post = postTouchRequest;
        this.hash = hash;
    }
}
