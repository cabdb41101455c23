/*
 * Handles the server's answer to the canPost hash check that comes before a photo upload.
 * Transport failures, empty bodies and any exception while handling a response close the dialog's
 * spinner and show a retry toast. A readable status picks the outcome: SUCCESS submits the stored
 * request with the file hash, and every other status closes the spinner and shows an "Uh-oh!"
 * alert. On SUCCESS the spinner is left open for the submit step.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.model.PostTimelineRequest;
import app.model.StatusResponse;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.R;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UploadCallback implements Callback<StatusResponse> {
    public final String fileHash;
    public final PhotoPostDialog fragment;
    /**
     * The request built from the form, before the approved hash is added to it.
     */
    public final PostTimelineRequest userData;

    /**
     * fileHash is the hash sent for the check, and on success it goes into the request's image
     * field.
     */
    public UploadCallback(PhotoPostDialog photoPostDialog, PostTimelineRequest postTimelineRequest, String fileHash) {
        this.fragment = photoPostDialog;
        this.userData = postTimelineRequest;
        this.fileHash = fileHash;
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // requireActivity throws if the fragment is no longer attached when the failure arrives.
        Toast.makeText(this.fragment.requireActivity(), R.string.retry, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            StatusResponse statusResponse = response.body();
            // A null body (an HTTP error) ends like a failure: spinner closed, retry toast.
            if (statusResponse == null) {
                onFailure(call, new java.io.IOException("HTTP " + response.code()));
            } else {
                PhotoPostDialog photoPostDialog = this.fragment;
                PostTimelineRequest postTimelineRequest = this.userData;
                // A null status makes the switch throw NullPointerException, which the catch below
                // turns into the retry toast.
                String status = statusResponse.getStatus();
                switch (status) {
                    // DUPLICATE, TIMER and INVALID differ only in their alert text.
                    case "DUPLICATE": {
                        ProgressDialog progressDialog = photoPostDialog.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), "Uh-oh!", "This image already exists. Post a New Image", false);
                        return;
                    }
                    case "TIMER": {
                        ProgressDialog progressDialog = photoPostDialog.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), "Uh-oh!", "Looks like you are in a Que. Please wait for a minute and try again", false);
                        return;
                    }
                    case "INVALID": {
                        ProgressDialog progressDialog = photoPostDialog.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), "Uh-oh!", "Invalid User. Please login with valid credentials", false);
                        return;
                    }
                    // Both paths show the same alert; only the dismissal depends on a spinner
                    // being set.
                    case "ERROR": {
                        ProgressDialog progressDialog = photoPostDialog.progressDialog;
                        if (progressDialog == null) {
                            AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), "Uh-oh!", "Something went wrong. Please try again", false);
                            return;
                        }
                        progressDialog.dismiss();
                        AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), "Uh-oh!", "Something went wrong. Please try again", false);
                        return;
                    }
                    case "SUCCESS": {
                        // The copy carries the approved hash and goes to the dialog's submitPost,
                        // and the spinner stays open here.
                        PostTimelineRequest updatedRequest = PostTimelineRequest.copy(postTimelineRequest, null, null, null, null, null, null, null, null, null, null, null, null, fileHash, null, null, 28671);
                        photoPostDialog.submitPost(updatedRequest);
                        return;
                    }
                    // Any unlisted status is handled like ERROR.
                    default: {
                        ProgressDialog progressDialog = photoPostDialog.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), "Uh-oh!", "Something went wrong. Please try again", false);
                        return;
                    }
                }
            }
        } catch (Exception unused) {
            ProgressDialog progressDialog = this.fragment.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            Toast.makeText(this.fragment.requireContext(), R.string.retry, Toast.LENGTH_LONG).show();
        }
    }
}
