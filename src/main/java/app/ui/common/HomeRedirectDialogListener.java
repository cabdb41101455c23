/*
 * Dialog listener for the install button of showAlertWithOptionalInstall. It calls
 * AppUtils.postRefreshEvent only when the stored context is a HomeActivity; otherwise a click only
 * closes the dialog.
 */
package app.ui.common;

import android.content.Context;
import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

public final class HomeRedirectDialogListener implements DialogInterface.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context ctx = this.context;
        if (ctx instanceof HomeActivity) {
            AppUtils.postRefreshEvent();
        }
    }

    public HomeRedirectDialogListener(Context context) {
        this.context = context;
    }
}
