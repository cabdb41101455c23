/*
 * Success callback for the timeline post. It closes the owning fragment's progress dialog and, if
 * a result listener is set, passes it the stored user email and the PostTimelineResponse. It then
 * dismisses the fragment.
 */
package app.dialog;

import android.app.ProgressDialog;

import app.model.PostTimelineResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessLambda extends Lambda<Unit>
implements Function1<PostTimelineResponse, Unit> {
    public final TouchDialogFragment owner;

    @Override
    public Unit invoke(PostTimelineResponse postTimelineResponse) {
        Intrinsics.checkNotNullParameter(postTimelineResponse, "it");
        ProgressDialog progressDialog = this.owner.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // With no listener the response is dropped, but the fragment is still dismissed.
        if (this.owner.listener != null) {
            TouchDialogFragment.TouchResultListener touchResultListener = this.owner.listener;
            String userEmail = this.owner.userEmail;
            if (userEmail != null) {
                touchResultListener.onResult(userEmail, postTimelineResponse);
            } else {
                // A null userEmail throws UninitializedPropertyAccessException before dismiss, so
                // the fragment stays open even though its progress dialog is already closed. The
                // throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("userEmail");
                throw null;
            }
        }
        this.owner.dismiss();
        return Unit.INSTANCE;
    }

    public SuccessLambda(TouchDialogFragment touchDialogFragment) {
        super(1);
        this.owner = touchDialogFragment;
    }
}
