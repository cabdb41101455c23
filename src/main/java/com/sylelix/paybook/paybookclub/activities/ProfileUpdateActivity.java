package com.sylelix.paybook.paybookclub.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sylelix.paybook.paybookclub.R;

import java.io.File;

import app.dialog.PhotoChooserDialog;
import app.listeners.BaseToolbarActivity;
import app.listeners.ProfileSaveClickListener;
import app.listeners.ProfileUpdateDialogClickListener;
import app.listeners.ProfileUpdateFinisher;
import app.model.UpdateUserRequest;
import app.model.UserDetail;
import app.network.ApiClientFactory;
import app.network.api.ApiService;
import app.ui.binding.FormBinding;
import app.ui.binding.ToolbarBalanceBinding;
import app.ui.common.AppUtils;
import app.ui.common.MediaFileUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Edits the logged-in user's name, about text and picture. The user comes as JSON in "KEY_USER";
 * a picked or captured picture is uploaded first by ProfileSaveClickListener, which then calls
 * updateProfile.
 */
public final class ProfileUpdateActivity extends BaseToolbarActivity {
    public static int value = 0;
    public FormBinding binding;
    public ProgressDialog progressDialog;
    public File imageFile;
    // The camera writes here; it becomes imageFile only once the camera reports success.
    public File cameraFile;
    public UserDetail user;
    public PhotoChooserDialog photoChooserDialog;
    public int cameraRequestCode = 1;
    public int galleryRequestCode = 2;

    @Override
    public ViewBinding inflateBinding() {
        this.binding = FormBinding.inflate(getLayoutInflater());
        return this.binding;
    }

    @Override
    public ToolbarBalanceBinding getToolbarBinding() {
        return this.binding.toolbarBinding;
    }

    @Override
    public boolean shouldShowBalance() {
        return false;
    }

    @Override
    public void onNavigationClick() {
        finish();
    }

    @Override
    public void setupViews() {
        String json = getIntent().getStringExtra("KEY_USER");
        UserDetail detail = new Gson().fromJson(json, UserDetail.class);
        // A missing extra gives a null string, and Gson returns null for that. The empty
        // UserDetail keeps the getters below from throwing.
        this.user = detail == null ? new UserDetail() : detail;
        this.binding.secondInput.setText(this.user.getName());
        this.binding.firstInput.setText(this.user.getAboutMe());
        // The current picture, as ProfileSaveClickListener keeps it: selfImage, else profilePic.
        String picture = this.user.getSelfImage();
        if (picture == null) {
            picture = this.user.getProfilePicUrl();
        }
        // With no picture URL the placeholder stays in place.
        Glide.with(this).load(picture).placeholder(R.drawable.image_placeholder)
                .into(this.binding.image);
        this.binding.image.setOnClickListener(new ProfileUpdateDialogClickListener(this));
        this.binding.submitButton.setOnClickListener(new ProfileSaveClickListener(this));
    }

    /** Makes the file the camera app writes the picture to, and returns its content URI. */
    public Uri createImageUri() {
        this.cameraFile = newPictureFile();
        // The authority must match a FileProvider declared for the app, and the pictures directory
        // must be among its paths. Otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(this, "com.sylelix.paybook.paybookclub", this.cameraFile);
    }

    private File newPictureFile() {
        // Names are unique only per second, so two pictures taken in the same second share a file.
        String name = AppUtils.currentEpochSeconds() + "-profile.jpg";
        // An app-specific directory needs no storage permission. getExternalFilesDir returns null
        // when external storage is unavailable.
        return new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery result keeps the earlier imageFile, so a previous pick is
        // still uploaded.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == this.cameraRequestCode) {
            // The camera writes to the EXTRA_OUTPUT URI and often returns no data, so the file
            // from createImageUri is used instead.
            this.imageFile = this.cameraFile;
        } else if (requestCode == this.galleryRequestCode && data != null
                && data.getData() != null) {
            // The gallery URI is copied into an own file so the upload reads a plain File, not a
            // content URI whose read grant may lapse.
            File file = newPictureFile();
            MediaFileUtils.copyUriToFile(this, data.getData(), file);
            this.imageFile = file;
        }
        // This also runs for unknown request codes, where it shows the earlier picture again.
        if (this.imageFile != null) {
            Glide.with(this).load(this.imageFile).into(this.binding.image);
        }
    }

    /** Saves name, about text and picture URL; success closes the screen after the OK dialog. */
    public void updateProfile(UpdateUserRequest request) {
        ApiService apiService = ApiClientFactory.create("https://api.service.example:8081/");
        apiService.updateUser(getLoggedInUserId(), request).enqueue(new Callback<UserDetail>() {
            @Override
            public void onResponse(Call<UserDetail> call, Response<UserDetail> response) {
                // The dialog may never have been shown, so it is only dismissed when present. Both
                // outcomes dismiss it.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (response.isSuccessful()) {
                    ProfileUpdateActivity activity = ProfileUpdateActivity.this;
                    AppUtils.showConsentDialog(activity, "Success", "Your profile has been updated",
                            new ProfileUpdateFinisher(activity));
                } else {
                    // On an error the screen stays open and the edited fields are kept.
                    AppUtils.showGenericError(ProfileUpdateActivity.this);
                }
            }

            @Override
            public void onFailure(Call<UserDetail> call, Throwable t) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                AppUtils.showGenericError(ProfileUpdateActivity.this);
            }
        });
    }
}
