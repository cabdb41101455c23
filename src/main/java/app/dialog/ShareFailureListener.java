/*
 * When the task it listens to fails, it still shares the post. It formats post_share_message with
 * the dialog's post title and the link given at construction, then passes the result to the
 * dialog's shareText. The exception itself is not used.
 */
package app.dialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.sylelix.paybook.paybookclub.R;

public final class ShareFailureListener implements OnFailureListener {
    public final ShareDialog dialog;
    public final String fallbackLink;

    public ShareFailureListener(ShareDialog shareDialog, String fallbackLink) {
        this.dialog = shareDialog;
        this.fallbackLink = fallbackLink;
    }

    @Override
    public final void onFailure(Exception exception) {
        ShareDialog shareDialog = this.dialog;
        String link = this.fallbackLink;
        shareDialog.shareText(shareDialog.context.getResources().getString(R.string.post_share_message, shareDialog.postTitle, link));
    }
}
