package app.dialog;

import com.sylelix.paybook.paybookclub.R;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Objects;

/**
 * Called when the link task completes; it shares only a made link, as ShareFailureListener shares
 * the given link on a failure.
 */
public final class ShareSuccessListener implements OnCompleteListener<ShortDynamicLink> {
    public final ShareDialog dialog;
    public final String fallbackLink;

    public ShareSuccessListener(ShareDialog shareDialog, String fallbackLink) {
        this.dialog = shareDialog;
        this.fallbackLink = fallbackLink;
    }

    @Override
    public final void onComplete(Task<ShortDynamicLink> task) {
        ShareDialog shareDialog = this.dialog;
        Objects.requireNonNull(shareDialog);
        if (!task.isSuccessful()) {
            return;
        }
        // the generated short link; ShareFailureListener shares the given link
        String shareLink = String.valueOf(task.getResult().getShortLink());
        shareDialog.shareText(shareDialog.context.getResources().getString(R.string.post_share_message, shareDialog.postTitle, shareLink));
    }
}
