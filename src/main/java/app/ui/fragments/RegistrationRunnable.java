/*
 * Runs on the UI thread after all three selfies pass validation, and continues registration in the
 * hosting RegistrationActivity. It first copies the three image paths and one shared timestamp
 * into the activity, then branches on network availability and on the activity's mode. REGISTER
 * schedules the full upload, SELFIE uploads the first selfie and hands the result to
 * SelfieFirstUploadCallback, and any other mode does nothing further.
 */
package app.ui.fragments;

import android.app.AlertDialog;
import android.os.Handler;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import app.dialog.RegistrationProgressDialog;
import app.listeners.RegistrationDismissListener;
import app.listeners.RegisterUploadRunnable;
import app.listeners.SelfieFirstUploadCallback;
import app.ui.binding.ButtonListBinding;
import app.ui.common.AppUtils;

public final class RegistrationRunnable implements Runnable {
    public final SelfieFragment selfieFlow;
    public final SelfieFragment.SelfieSlot first;
    public final SelfieFragment.SelfieSlot second;
    public final SelfieFragment.SelfieSlot third;

    public RegistrationRunnable(SelfieFragment selfieFlow, SelfieFragment.SelfieSlot first, SelfieFragment.SelfieSlot second, SelfieFragment.SelfieSlot third) {
        this.selfieFlow = selfieFlow;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        SelfieFragment selfieFlow = this.selfieFlow;
        SelfieFragment.SelfieSlot first = this.first;
        SelfieFragment.SelfieSlot second = this.second;
        SelfieFragment.SelfieSlot third = this.third;
        // The cast requires the fragment to be hosted by RegistrationActivity; any other host
        // throws ClassCastException here.
        RegistrationActivity activity = (RegistrationActivity) selfieFlow.context;
        String firstPath = first.imagePath;
        String secondPath = second.imagePath;
        String thirdPath = third.imagePath;
        activity.firstImagePath = firstPath;
        activity.secondImagePath = secondPath;
        activity.thirdImagePath = thirdPath;
        // One value is used for both fields, so the creation and update times written here are
        // identical.
        String timestamp = AppUtils.currentDateTime();
        activity.registrationData.setTimestamp(timestamp);
        activity.registrationData.setUpdatedOn(timestamp);
        if (AppUtils.isNetworkAvailable(activity)) {
            String mode = activity.mode;
            if (mode != null && mode.equals("REGISTER")) {
                // new Handler() binds to the current thread's looper, here the UI thread, and the
                // upload runnable starts 2000 ms, two seconds, later.
                new Handler().postDelayed(new RegisterUploadRunnable(activity), 2000L);
            } else {
                String currentMode = activity.mode;
                if (currentMode != null && currentMode.equals("SELFIE")) {
                    // A stored key equal to the fallback, which includes the case where no key is
                    // stored, is treated as demo mode, and only an alert is shown.
                    if (activity.preferences.getString("registrationkey", "27a39a").equals("27a39a")) {
                        AppUtils.showAlertWithOptionalInstall(activity, "Uh-oh!", "You seem to be in Demo mode. Please sign up", false);
                    } else {
                        RegistrationProgressDialog dialog = activity.progressDialog;
                        ButtonListBinding binding = dialog.binding;
                        // The button is hidden and progress is shown so the dialog cannot be
                        // confirmed twice during the upload.
                        dialog.hideViews(binding.confirmButton);
                        ButtonListBinding binding2 = dialog.binding;
                        dialog.showViews(binding2.progressBar, binding2.subtitle);
                        // Only the first path is uploaded at this point; SelfieFirstUploadCallback
                        // receives that upload's result with the activity.
                        activity.uploadSelfie(activity.firstImagePath, new SelfieFirstUploadCallback(activity));
                    }
                }
            }
        } else {
            // The paths and timestamps were already written to the activity above, so a retry
            // starts from those values.
            new AlertDialog.Builder(activity)
                    .setMessage("Internet connection is not available, please check your internet connection and try again.")
                    .setPositiveButton(android.R.string.yes, RegistrationDismissListener.INSTANCE).setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }
}
