/*
 * Starts processing the three selfie slots when tapped, provided the face detector is usable. It
 * shows a registration progress dialog on the activity, then hands the slots to a
 * FirstNonNullRunnable on a new thread, so the work runs off the UI thread while the dialog is
 * visible.
 */
package app.ui.fragments;

import android.view.View;
import android.widget.Toast;

import app.dialog.RegistrationProgressDialog;
import app.listeners.RegistrationCallback;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

public final class FaceDetectorClickListener implements View.OnClickListener {
    public final SelfieFragment holder;
    public final SelfieFragment.SelfieSlot stepOne;
    public final SelfieFragment.SelfieSlot stepTwo;
    public final SelfieFragment.SelfieSlot stepThree;

    @Override
    public final void onClick(final View view) {
        final SelfieFragment flow = holder;
        final SelfieFragment.SelfieSlot first = stepOne;
        final SelfieFragment.SelfieSlot second = stepTwo;
        final SelfieFragment.SelfieSlot third = stepThree;

        // If the detector is not operational, only a toast appears, and no dialog or thread is
        // started.
        if (!flow.faceDetector.isOperational()) {
            Toast.makeText(flow.context, "Could not set up the face detector!", Toast.LENGTH_SHORT).show();
        } else {
            RegistrationActivity activity = (RegistrationActivity) flow.context;
            RegistrationCallback callback = new RegistrationCallback(activity);
            // The dialog is stored on the activity and shown before the thread starts.
            activity.progressDialog = new RegistrationProgressDialog(activity, callback);
            activity.progressDialog.show();
            Thread thread = new Thread(new FirstNonNullRunnable(flow, first, second, third));
            thread.start();
        }

    }

    public FaceDetectorClickListener(final SelfieFragment holder, final SelfieFragment.SelfieSlot stepOne, final SelfieFragment.SelfieSlot stepTwo, final SelfieFragment.SelfieSlot stepThree) {
        this.holder = holder;
        this.stepOne = stepOne;
        this.stepTwo = stepTwo;
        this.stepThree = stepThree;
    }
}
