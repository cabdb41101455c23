package app.listeners;

import android.app.Activity;
import android.view.View;

import com.sylelix.paybook.paybookclub.activities.SelfieVerifyActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the selfie verification screen by finishing its activity when tapped.
 */
public final class SelfieCloseClickListener implements View.OnClickListener {
    public final SelfieVerifyActivity activity;

    public SelfieCloseClickListener(SelfieVerifyActivity selfieVerifyActivity) {
        activity = selfieVerifyActivity;
    }

    @Override
    public final void onClick(View view) {
        // Held as a plain Activity, since finish is the only call made on it.
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
