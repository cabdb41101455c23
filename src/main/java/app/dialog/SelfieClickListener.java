/*
 * Dialog button handler that sends the user to selfie capture. It dismisses the owning fragment,
 * starts RegistrationActivity with extras asking for the "SelfieCamera" fragment with purpose
 * "SELFIE", and then finishes the current activity so the user cannot go back to it.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.sylelix.paybook.paybookclub.activities.RegistrationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelfieClickListener implements DialogInterface.OnClickListener {

    public final TouchDialogFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TouchDialogFragment touchDialogFragment = this.owner;
        Intrinsics.checkNotNullParameter(touchDialogFragment, "this$0");
        touchDialogFragment.dismiss();
        Intent intent = new Intent(touchDialogFragment.requireContext(), RegistrationActivity.class);
        intent.putExtra("FRAGMENT", "SelfieCamera");
        intent.putExtra("KEY_PURPOSE", "SELFIE");
        // The fragment's context must be an Activity, because the next line casts it in order to
        // finish it; any other context raises ClassCastException after the new activity has
        // already been started.
        touchDialogFragment.requireContext().startActivity(intent);
        ((Activity)touchDialogFragment.requireContext()).finish();
    }

    public SelfieClickListener(TouchDialogFragment touchDialogFragment) {
        this.owner = touchDialogFragment;
    }
}
