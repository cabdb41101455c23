/*
 * Validates and sends the photo post form of a PhotoPostDialog when its submit view is clicked.
 * The click reads title, description, price, category, address, city, zip and notes from the
 * dialog's binding, and stops with an alert at the first broken rule. It builds a new request from
 * these values plus the dialog's email, user id and name, and stores it in postData. The user
 * status from SessionManager decides the rest: signed-up users upload, demo and pending users get
 * a dialog, and any other status stops silently. An upload opens a spinner on the dialog, which
 * later callbacks close.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.api.SessionManager;
import app.model.HashRequest;
import app.model.PostTimelineRequest;
import app.network.api.ApiService;
import app.ui.binding.ScrollEditBinding;
import app.ui.common.AppUtils;

import app.network.ApiClientFactory;

import com.sylelix.paybook.paybookclub.R;

import java.io.File;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PhotoPostSubmitClickListener implements View.OnClickListener {
    /**
     * Maps the text shown in the category spinner to the value sent as the category id. Values are
     * cast to String when read, and a label missing from the map yields null.
     */
    public final Map categoryMap;
    public final PhotoPostDialog fragment;
    /**
     * Passed unchanged into the request alongside the form values.
     */
    public final String category;

    public PhotoPostSubmitClickListener(PhotoPostDialog photoPostDialog, Map categoryMap, String category) {
        this.fragment = photoPostDialog;
        this.categoryMap = categoryMap;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        PhotoPostDialog photoPostDialog = this.fragment;
        Map map = this.categoryMap;
        String selectedCategory = this.category;
        // A null given at construction is caught only here, when the click runs.
        Intrinsics.checkNotNullParameter(photoPostDialog, "this$0");
        Intrinsics.checkNotNullParameter(map, "$categoryMap");
        Intrinsics.checkNotNullParameter(selectedCategory, "$category");
        // The binding is read again before each field. If it is unset at any of these points, the
        // click ends in UninitializedPropertyAccessException naming binding.
        ScrollEditBinding scrollEditBinding = photoPostDialog.binding;
        Unit unit = null;
        if (scrollEditBinding != null) {
            Editable titleText = scrollEditBinding.stateInput.getText();
            String emptyTitle = "";
            // Text is trimmed before its length is counted. For example, "  abc  " becomes "abc",
            // which is 3 characters, so the alert shows and nothing is sent. A null Editable
            // becomes the four-character text null and is rejected the same way.
            String title = String.valueOf(titleText == null ? null : StringsKt.trim(titleText));
            if (title.length() < 5) {
                // Every alert in this method passes an empty title.
                AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), emptyTitle, "Title should be 5 characters or more", false);
                return;
            }
            scrollEditBinding = photoPostDialog.binding;
            if (scrollEditBinding != null) {
                Editable descriptionText = scrollEditBinding.nameInput.getText();
                // The same five-character rule as the title, applied to the trimmed description.
                String description = String.valueOf(descriptionText == null ? null : StringsKt.trim(descriptionText));
                if (description.length() < 5) {
                    AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), emptyTitle, "Description should be 5 characters or more", false);
                    return;
                }
                scrollEditBinding = photoPostDialog.binding;
                if (scrollEditBinding != null) {
                    Editable priceText = scrollEditBinding.phoneInput.getText();
                    Long price;
                    // Price is optional: with no Editable, no price is sent.
                    if (priceText == null) {
                        price = null;
                    } else {
                        Long number = null;
                        try {
                            // Empty text, non-digits or a number beyond the long range make
                            // parseLong throw, which leaves number null.
                            number = Long.parseLong(StringsKt.trim(priceText).toString());
                        } catch (Exception ignored) {
                        }
                        if (number == null) {
                            // text that is not a number is sent without a price
                            price = null;
                        } else {
                            long longValue = number.longValue();
                            // Both ends are allowed: 1000 and 10000 pass, while 999 and 10001 show
                            // the alert and end the click. A negative number also fails here.
                            if (longValue < 1000L || longValue > 10000L) {
                                AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), emptyTitle, "Ask between 1000 and 10000 PAYBOS", false);
                                return;
                            }
                            price = longValue;
                        }
                    }
                    scrollEditBinding = photoPostDialog.binding;
                    if (scrollEditBinding != null) {
                        // The selected item is looked up by its text. The spinner must have a
                        // selection, because toString is called on it directly.
                        String categoryId = (String) map.get(scrollEditBinding.countrySpinner.getSelectedItem().toString());
                        scrollEditBinding = photoPostDialog.binding;
                        if (scrollEditBinding != null) {
                            Editable addressText = scrollEditBinding.addressInput.getText();
                            // Address, city and zip are trimmed but have no length rule.
                            String address = String.valueOf(addressText == null ? null : StringsKt.trim(addressText));
                            scrollEditBinding = photoPostDialog.binding;
                            if (scrollEditBinding != null) {
                                Editable cityText = scrollEditBinding.cityInput.getText();
                                String city = String.valueOf(cityText == null ? null : StringsKt.trim(cityText));
                                scrollEditBinding = photoPostDialog.binding;
                                if (scrollEditBinding != null) {
                                    Editable zipText = scrollEditBinding.zipInput.getText();
                                    String zip = String.valueOf(zipText == null ? null : StringsKt.trim(zipText));
                                    scrollEditBinding = photoPostDialog.binding;
                                    if (scrollEditBinding != null) {
                                        // Notes are kept as typed, without trimming.
                                        String notes = String.valueOf(scrollEditBinding.notesInput.getText());
                                        // Email, user id and full name must all be set on the
                                        // dialog. A missing one throws
                                        // UninitializedPropertyAccessException named after it, and
                                        // the full name is reported as name.
                                        String email = photoPostDialog.email;
                                        if (email != null) {
                                            String userId = photoPostDialog.userId;
                                            if (userId != null) {
                                                String fullName = photoPostDialog.fullName;
                                                if (fullName != null) {
                                                    PostTimelineRequest postTimelineRequest = photoPostDialog.postData;
                                                    // postData is replaced before the status is checked.
                                                    // The dialog therefore keeps the entered values
                                                    // whichever branch follows, including the demo and
                                                    // pending dialogs.
                                                    photoPostDialog.postData = PostTimelineRequest.copy(postTimelineRequest, title, description, categoryId, address, city, zip, notes, email, userId, fullName, selectedCategory, null, null, null, price, 14336);
                                                    String userStatus = SessionManager.getUserStatus();
                                                    // Each hash test is confirmed by equals, so only the
                                                    // exact texts SIGNED UP USER, DEMO USER and PENDING
                                                    // USER lead to an action. Any other status reaches a
                                                    // bare return and nothing is shown.
                                                    int hashCode = userStatus.hashCode();
                                                    if (hashCode != -1843097388) {
                                                        if (hashCode != -740813848) {
                                                            if (hashCode == 255284524 && userStatus.equals("SIGNED UP USER")) {
                                                                PostTimelineRequest postRequest = photoPostDialog.postData;
                                                                File file = photoPostDialog.photoFile;
                                                                // With no photo file, unit stays null and the user
                                                                // is told to select an image.
                                                                if (file != null) {
                                                                    // GIF files are left as they are. Other images are
                                                                    // compressed in place before their size is read.
                                                                    if (!Intrinsics.areEqual(photoPostDialog.fileExtension, "gif")) {
                                                                        AppUtils.compressImageFile(file);
                                                                    }
                                                                    // The size in bytes is compared, so a file even a
                                                                    // byte over 5 MB is rejected; the check runs after
                                                                    // compression.
                                                                    if (file.length() > 5L * 1048576) {
                                                                        Toast.makeText(photoPostDialog.requireContext(), "Please select small image file (less than 5MB)", Toast.LENGTH_LONG).show();
                                                                        return;
                                                                    } else {
                                                                        // The indeterminate spinner is stored on the dialog
                                                                        // so that UploadCallback, EmailResultLambda and
                                                                        // ErrorResultLambda can close it later.
                                                                        photoPostDialog.progressDialog = ProgressDialog.show(photoPostDialog.getActivity(), "Please wait...", "uploading...", true);
                                                                        ProgressDialog progressDialog = photoPostDialog.progressDialog;
                                                                        if (progressDialog != null) {
                                                                            progressDialog.show();
                                                                        }
                                                                        // A GIF skips the server hash check and is submitted
                                                                        // at once, with GIF in the field where other images
                                                                        // carry their hash.
                                                                        if (Intrinsics.areEqual(photoPostDialog.fileExtension, "gif")) {
                                                                            PostTimelineRequest gifRequest = PostTimelineRequest.copy(postRequest, null, null, null, null, null, null, null, null, null, null, null, null, "GIF", null, null, 28671);
                                                                            photoPostDialog.submitPost(gifRequest);
                                                                        } else {
                                                                            // The hash is taken after compression, so it is
                                                                            // computed from the compressed file.
                                                                            String computeFileHash = AppUtils.computeFileHash(photoPostDialog.photoFile);
                                                                            ApiService apiService = ApiClientFactory.create("https://api.service.example:8081/");
                                                                            String currentUserId = photoPostDialog.userId;
                                                                            if (currentUserId != null) {
                                                                                // canPost runs asynchronously. UploadCallback
                                                                                // receives the request and the hash, and on a
                                                                                // SUCCESS status it submits the request with that
                                                                                // hash.
                                                                                apiService.canPost(currentUserId, new HashRequest(computeFileHash)).enqueue(new UploadCallback(photoPostDialog, postRequest, computeFileHash));
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("userId");
                                                                                throw null;
                                                                            }
                                                                        }
                                                                    }
                                                                    // Reached only when a file was present and passed
                                                                    // the size check, so the image prompt below is
                                                                    // skipped.
                                                                    unit = Unit.INSTANCE;
                                                                }
                                                                if (unit == null) {
                                                                    AppUtils.showAlertWithOptionalInstall(photoPostDialog.requireContext(), "", "Please select an image", false);
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                        } else if (userStatus.equals("DEMO USER")) {
                                                            // Demo users are not uploaded. The dialog offers
                                                            // CANCEL and REGISTER, each handled by a listener
                                                            // built around the post dialog.
                                                            AlertDialog.Builder builder = new AlertDialog.Builder(photoPostDialog.requireContext());
                                                            builder.setTitle("DEMO ACCOUNT");
                                                            String message = photoPostDialog.getString(R.string.selfie_user_description);
                                                            builder.setMessage(message);
                                                            DismissDialogListener dismissDialogListener = new DismissDialogListener(photoPostDialog);
                                                            builder.setNeutralButton("CANCEL", dismissDialogListener);
                                                            builder.setNegativeButton("REGISTER", new StartUserConsentListener(photoPostDialog));
                                                            builder.show();
                                                            return;
                                                        }
                                                    } else if (userStatus.equals("PENDING USER")) {
                                                        // Pending users get the same description text under
                                                        // a selfie title, with CANCEL and PROCEED handled by
                                                        // their own listeners.
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(photoPostDialog.requireContext());
                                                        builder.setTitle("THREE SELFIES REQUIRED");
                                                        String message = photoPostDialog.getString(R.string.selfie_user_description);
                                                        builder.setMessage(message);
                                                        CancelDialogListener cancelDialogListener = new CancelDialogListener(photoPostDialog);
                                                        builder.setNeutralButton("CANCEL", cancelDialogListener);
                                                        builder.setNegativeButton("PROCEED", new StartSelfieRegistrationListener(photoPostDialog));
                                                        builder.show();
                                                        return;
                                                    }
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("name");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("userId");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("email");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
