/*
 * Dialog listener used by showInstallPrompt's install button. When its stored context is a
 * HomeActivity, it posts the refresh event through AppUtils.postRefreshEvent; elsewhere a click
 * only closes the dialog.
 */
package app.ui.common;

import android.content.Context;
import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

public final class HomeRedirectDialogAction implements DialogInterface.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context ctx = this.context;
        if (ctx instanceof HomeActivity) {
            AppUtils.postRefreshEvent();
        }
    }

    public HomeRedirectDialogAction(Context context) {
        this.context = context;
    }
}
