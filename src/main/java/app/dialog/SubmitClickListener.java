/*
 * Validates and submits a touch post from a TouchDialogFragment about a Timeline card. The title
 * and description inputs are trimmed, and each needs at least five characters. The fragment's
 * details request is then rebuilt with both texts, the card's receiver data and the logged-in
 * user's data. The session user status picks what follows: a selfie prompt, a demo-account dialog,
 * or, for signed-up users, an image check, a progress dialog and a canPost call keyed by the
 * photo's hash, answered by PostCallback.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.api.SessionManager;
import app.model.HashRequest;
import app.model.PostTouchRequest;
import app.model.Timeline;
import app.network.api.ApiService;
import app.ui.binding.ContentBinding;
import app.ui.common.AppUtils;

import com.sylelix.paybook.paybookclub.R;

import app.network.ApiClientFactory;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubmitClickListener implements View.OnClickListener {
    public final TouchDialogFragment fragment;
    public final Timeline card;

    public SubmitClickListener(TouchDialogFragment fragment, Timeline card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        final TouchDialogFragment touchDialogFragment = this.fragment;
        final Timeline card = this.card;
        Intrinsics.checkNotNullParameter(touchDialogFragment, "this$0");
        Intrinsics.checkNotNullParameter(card, "$card");
        ContentBinding binding = touchDialogFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Trimming first means spaces alone count for nothing; for example "  abc  " becomes
        // "abc", length 3, and is refused.
        String title = StringsKt.trim(String.valueOf(binding.secondInput.getText())).toString();
        // The return ends the click after the alert, so the description is only checked once the
        // title passes.
        if (title.length() < 5) {
            AppUtils.showAlertWithOptionalInstall(touchDialogFragment.getActivity(), "", "Title should be 5 characters or more", false);
            return;
        } else {
            binding = touchDialogFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            String detail = StringsKt.trim(String.valueOf(binding.inputField.getText())).toString();
            // A short description only shows the alert; the rest of the work sits in the else
            // branch and does not run.
            if (detail.length() < 5) {
                AppUtils.showAlertWithOptionalInstall(touchDialogFragment.getActivity(), "", "Description should be 5 characters or more", false);

            } else {
                String receiverEmail = card.getEmailId();
                String cardId = card.getId();
                String receiverUserId = card.getUserId();
                // The three sender fields are checked before the copy, so a missing one throws
                // while details is still unchanged.
                String loggedInUserId = touchDialogFragment.loggedInUserId;
                if (loggedInUserId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loggedInUserId");
                    throw null;
                }

                String loggedInUserEmail = touchDialogFragment.userEmail;
                if (loggedInUserEmail == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userEmail");
                    throw null;
                }

                String loggedInUserName = touchDialogFragment.userName;
                if (loggedInUserName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userName");
                    throw null;
                }

                PostTouchRequest request = touchDialogFragment.details;
                if (request == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("details");
                    throw null;
                }
                // The mask 4352 keeps the defaults of the two fields passed as null
                touchDialogFragment.details = PostTouchRequest.copy(request, title, detail, "TOUCH", "TOUCH", receiverEmail,
                        cardId, receiverUserId, Boolean.FALSE, null, loggedInUserName, loggedInUserEmail, loggedInUserId,
                        null, 4352);

                // By this point details has been updated for every status, including those that
                // never submit it.
                String status = SessionManager.getUserStatus();
                // A switch on a String throws NullPointerException if the status is null, and any
                // status other than the three cases does nothing more.
                switch (status) {

                    // Pending users only see the selfie prompt; CANCEL and PROCEED go to listeners
                    // bound to the same fragment, and this click starts no upload.
                    case "PENDING USER":
                        new AlertDialog.Builder(touchDialogFragment.requireContext())
                                .setTitle("THREE SELFIES REQUIRED")
                                .setMessage(fragment.getString(R.string.selfie_user_description))
                                .setNegativeButton("CANCEL", new CancelDialogClickListener(fragment)) // No button clicked

                                .setPositiveButton("PROCEED", new SelfieClickListener(fragment)) // Yes button clicked

                                .show();
                        break;
                    case "DEMO USER":
                        AppUtils.showDemoAccountDialog(touchDialogFragment.requireContext());
                        break;
                    case "SIGNED UP USER":
                        // fileChosen is only a flag: Unit.INSTANCE when a photo is set, null
                        // otherwise.
                        Unit fileChosen = null;
                        PostTouchRequest updatedRequest = touchDialogFragment.details;
                        if (updatedRequest == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("details");
                            throw null;
                        }

                        File selectedFile = touchDialogFragment.photoFile;
                        if (selectedFile != null) {
                            fileChosen = Unit.INSTANCE;
                        }

                        if (fileChosen != null) {
                            File photoFile = touchDialogFragment.photoFile;
                            // Compression is requested before the size check below reads the
                            // file's length.
                            AppUtils.compressImageFile(photoFile);
                            // The size in bytes is compared with 5 MiB (5 x 1048576), so a file
                            // even a byte over it is rejected.
                            if (photoFile.length() > 5L * 1048576) {
                                Toast.makeText(touchDialogFragment.requireContext(), "Please select small image file (less than 5MB)", Toast.LENGTH_LONG).show();
                            } else {
                                // ProgressDialog.show already displays the dialog; the null check
                                // and show that follow act on that same stored instance.
                                touchDialogFragment.progressDialog = ProgressDialog.show(touchDialogFragment.getActivity(), "Please wait...", "uploading...", true);
                                ProgressDialog progressDialog = touchDialogFragment.progressDialog;
                                if (progressDialog != null) {
                                    progressDialog.show();
                                }

                                String fileHash = AppUtils.computeFileHash(touchDialogFragment.photoFile);
                                // A separate ApiService is built for this call from a fixed base
                                // address, apart from the shared ApiConfig client.
                                ApiService service = ApiClientFactory.create("https://api.ledgerhub.example:8081/");
                                String userId = touchDialogFragment.loggedInUserId;
                                if (userId == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("loggedInUserId");
                                    throw null;
                                }

                                // This click only sends the user id and hash; PostCallback
                                // receives the fragment, the updated request and the hash to
                                // handle the reply.
                                service.canPost(userId, new HashRequest(fileHash))
                                        .enqueue(new PostCallback(touchDialogFragment, updatedRequest, fileHash));
                            }
                        } else {
                            // A signed-up user with no photo selected gets an alert, and nothing
                            // is sent.
                            AppUtils.showAlertWithOptionalInstall(touchDialogFragment.requireContext(), "", "Please select an image", false);
                        }

                }
            }
        }


    }
}
