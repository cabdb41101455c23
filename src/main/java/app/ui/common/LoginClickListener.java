/*
 * Dialog listener that opens LoginActivity and finishes the screen it was built with. The context
 * is cast to Activity on click, so it must be an Activity, as it is in showDemoAccountDialog.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sylelix.paybook.paybookclub.activities.LoginActivity;

public final class LoginClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context ctx = this.context;
        ctx.startActivity(new Intent(ctx, LoginActivity.class));
        ((Activity) ctx).finish();
    }

    public LoginClickListener(Context context) {
        this.context = context;
    }
}
