/*
 * Completion callback that finishes the held selfie verification activity when onComplete runs; a
 * null stored activity makes the check throw first.
 */
package app.listeners;

import com.sylelix.paybook.paybookclub.activities.SelfieVerifyActivity;

import app.network.api.VoidCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SelfieVerifyCloser implements VoidCallback {
    public final SelfieVerifyActivity activity;

    public SelfieVerifyCloser(SelfieVerifyActivity selfieVerifyActivity) {
        this.activity = selfieVerifyActivity;
    }

    @Override
    public final void onComplete() {
        SelfieVerifyActivity selfieVerifyActivity = this.activity;
        Intrinsics.checkNotNullParameter(selfieVerifyActivity, "this$0");
        selfieVerifyActivity.finish();
    }
}
