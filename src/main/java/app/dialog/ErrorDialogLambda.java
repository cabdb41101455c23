/*
 * Error callback for a request made from TouchDialogFragment. Given a StatusResponse, it closes
 * the fragment's progress dialog if one exists, shows an "Uh-oh!" alert carrying the response's
 * own message, and then returns Unit.
 */
package app.dialog;

import android.app.ProgressDialog;

import app.model.StatusResponse;
import app.ui.common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorDialogLambda extends Lambda<Unit>
implements Function1<StatusResponse, Unit> {
    public final TouchDialogFragment owner;

    @Override
    public Unit invoke(StatusResponse statusResponse) {
        Intrinsics.checkNotNullParameter(statusResponse, "it");
        ProgressDialog progressDialog = this.owner.progressDialog;
        // The progress dialog field can be null when no spinner is showing, so dismiss is guarded.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AppUtils.showAlertWithOptionalInstall(this.owner.requireContext(), "Uh-oh!", statusResponse.getMessage(), false);
        return Unit.INSTANCE;
    }

    public ErrorDialogLambda(TouchDialogFragment touchDialogFragment) {
        super(1);
        this.owner = touchDialogFragment;
    }
}
