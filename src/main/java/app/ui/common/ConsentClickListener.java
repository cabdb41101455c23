/*
 * Dialog listener that opens UserConsentActivity and then finishes the screen it was built with.
 * The stored context is cast to Activity on click, so it must be one, as it is for the REGISTER
 * button in showDemoAccountDialog.
 */
package app.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.sylelix.paybook.paybookclub.activities.UserConsentActivity;

public final class ConsentClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context ctx = this.context;
        ctx.startActivity(new Intent(ctx, UserConsentActivity.class));
        ((Activity) ctx).finish();
    }

    public ConsentClickListener(Context context) {
        this.context = context;
    }
}
