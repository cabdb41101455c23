/*
 * Click handler that closes its ShareDialog on any tap, whatever view was clicked.
 */
package app.dialog;

import android.view.View;

public final class ShareDismissClickListener implements View.OnClickListener {
    public final ShareDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    public ShareDismissClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }
}
