/*
 * Dialog button handler that, for any button pressed, starts an ACTION_VIEW intent for a fixed PDF
 * address from the held home activity, so the system picks an app to open it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CashoutPdfClickListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public CashoutPdfClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        // startActivity throws ActivityNotFoundException if no installed app can handle the view
        // intent; nothing here catches it.
        homeActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://downloads.example/CASHOUT.pdf")));
    }
}
