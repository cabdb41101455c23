package app.listeners;

import android.content.DialogInterface;

import com.sylelix.paybook.paybookclub.activities.HomeActivity;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int flags = HomeActivity.flags;
    }
}
