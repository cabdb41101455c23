/*
 * Handles a StatusResponse on the error path for a PhotoPostDialog. It closes the dialog's upload
 * spinner if one is open and shows an "Uh-oh!" alert with the response's message. Unlike
 * EmailResultLambda, it leaves the post dialog open, so the form can be sent again.
 */
package app.dialog;

import android.app.ProgressDialog;

import app.model.StatusResponse;
import app.ui.common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorResultLambda extends Lambda<Unit> implements Function1<StatusResponse, Unit> {
    public final PhotoPostDialog fragment;

    public ErrorResultLambda(PhotoPostDialog photoPostDialog) {
        super(1);
        this.fragment = photoPostDialog;
    }

    @Override
    public Unit invoke(StatusResponse statusResponse) {
        Intrinsics.checkNotNullParameter(statusResponse, "it");
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AppUtils.showAlertWithOptionalInstall(this.fragment.requireContext(), "Uh-oh!", statusResponse.getMessage(), false);
        return Unit.INSTANCE;
    }
}
