package app.listeners;

import android.app.ProgressDialog;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import app.api.PathCallback;
import app.network.ApiClientFactory;
import app.model.UpdateUserRequest;
import app.model.UserDetail;
import app.network.api.ApiService;
import app.ui.binding.FormBinding;
import app.ui.common.AppUtils;
import com.sylelix.paybook.paybookclub.activities.ProfileUpdateActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Saves the profile form. It shows a progress dialog, reads both names, and then either uploads a
 * newly chosen image or sends the update at once with the existing picture URL. For an upload,
 * PathCallback reports to ProfileUploadSuccessHandler, which sends the update with the returned
 * URL, or to ProfileUpdateErrorHandler. The activity's progressDialog field is set first so that
 * the error handler can dismiss it.
 */
public final class ProfileSaveClickListener implements View.OnClickListener {
    public final ProfileUpdateActivity activity;

    public ProfileSaveClickListener(ProfileUpdateActivity profileUpdateActivity) {
        this.activity = profileUpdateActivity;
    }

    @Override
    public final void onClick(View view) {
        ProfileUpdateActivity profileUpdateActivity = this.activity;
        Intrinsics.checkNotNullParameter(profileUpdateActivity, "this$0");
        ProgressDialog progressDialog = ProgressDialog.show(profileUpdateActivity, "Please wait...", "updating...", true);
        profileUpdateActivity.progressDialog = progressDialog;
        if (progressDialog != null)
            progressDialog.show();
        FormBinding binding = profileUpdateActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The first name comes from secondInput and the last name from firstInput. Both are
        // trimmed, and a null Editable makes String.valueOf return the string "null".
        Editable firstNameText = binding.secondInput.getText();
        String firstName = String.valueOf(firstNameText == null ? null : StringsKt.trim(firstNameText));
        binding = profileUpdateActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        Editable lastNameText = binding.firstInput.getText();
        String lastName = String.valueOf(lastNameText == null ? null : StringsKt.trim(lastNameText));
        File imageFile = profileUpdateActivity.imageFile;
        Unit uploadStarted;
        // uploadStarted stays null only when no image was chosen, and that null is what sends the
        // update without an upload further down.
        if (imageFile == null) {
            uploadStarted = null;
        } else {
            // The file is compressed before its size is measured, so the limit applies to the
            // compressed file.
            AppUtils.compressImageFile(imageFile);
            // Integer division by 1048576 rounds down to whole megabytes. 5,800,000 bytes gives 5
            // and is uploaded, while 6,291,456 bytes gives 6 and is rejected.
            if (Integer.parseInt(String.valueOf(imageFile.length() / 1048576)) > 5) {
                // The progress dialog is closed here, and since uploadStarted is still set below, no
                // profile update is sent either.
                progressDialog.dismiss();
                Toast.makeText(profileUpdateActivity, "Please select small image file (less than 5MB)", Toast.LENGTH_LONG).show();
            } else {
                ProfileUploadSuccessHandler onSuccess = new ProfileUploadSuccessHandler(profileUpdateActivity, firstName, lastName);
                ProfileUpdateErrorHandler onError = new ProfileUpdateErrorHandler(profileUpdateActivity);
                Intrinsics.checkNotNullParameter(imageFile, "file");
                Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
                Intrinsics.checkNotNullParameter(onError, "onError");
                // The multipart request pairs the image, sent under the form field "image" with
                // the local file's name, with a plain-text body holding "PROFILE".
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), "PROFILE");
                MediaType imageType = MediaType.parse("image/*");
                RequestBody imageBody = RequestBody.create(imageType, imageFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData("image", imageFile.getName(), imageBody);
                ApiService apiService = ApiClientFactory.create("https://service.example/app/");
                Intrinsics.checkNotNullExpressionValue(part, "part");
                Intrinsics.checkNotNullExpressionValue(requestBody, "nameReqBody");
                // enqueue runs the upload in the background and this click returns at once; the
                // profile update then waits on which handler PathCallback calls.
                apiService.postImage(part, requestBody).enqueue(new PathCallback(onError, onSuccess));
            }
            uploadStarted = Unit.INSTANCE;
        }
        // without a new image file, keep the current picture
        if (uploadStarted == null) {
            UserDetail user = profileUpdateActivity.user;
            if (user == null) {
                Intrinsics.throwUninitializedPropertyAccessException("user");
                user = null;
            }
            // The kept picture is selfImage if set, otherwise profilePicUrl, otherwise an empty
            // string, so the request never carries a null image.
            String image = user.getSelfImage();
            if (image == null) {
                user = profileUpdateActivity.user;
                if (user == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("user");
                    user = null;
                }
                image = user.getProfilePicUrl();
                if (image == null) {
                    image = "";
                }
            }
            profileUpdateActivity.updateProfile(new UpdateUserRequest(firstName, lastName, image));
        }
    }
}
