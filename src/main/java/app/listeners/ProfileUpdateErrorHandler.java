package app.listeners;

import android.app.ProgressDialog;

import app.model.StatusResponse;
import app.ui.common.AppUtils;
import com.sylelix.paybook.paybookclub.activities.ProfileUpdateActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error handler for the profile image upload: it closes the activity's progress dialog, if there
 * is one, and shows the generic error message.
 */
public final class ProfileUpdateErrorHandler extends Lambda implements Function1 {
    public final ProfileUpdateActivity activity;

    public ProfileUpdateErrorHandler(ProfileUpdateActivity profileUpdateActivity) {
        // The 1 passed to Lambda is the function's arity, which matches the single argument of
        // invoke.
        super(1);
        this.activity = profileUpdateActivity;
    }

    @Override
    public Object invoke(Object value) {
        // The argument must be a non-null StatusResponse; any other type fails the cast.
        Intrinsics.checkNotNullParameter((StatusResponse) value, "it");
        ProgressDialog progressDialog = this.activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        AppUtils.showGenericError(this.activity);
        return Unit.INSTANCE;
    }
}
