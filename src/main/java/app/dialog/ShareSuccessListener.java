package app.dialog;

import com.sylelix.paybook.paybookclub.R;

import java.util.Objects;

/**
 * Called when the link task completes, whether it succeeded or failed.
 */
public final class ShareSuccessListener implements c.g.a.f.q.d_2 {
    public final ShareDialog dialog;
    public final String fallbackLink;

    public ShareSuccessListener(ShareDialog shareDialog, String fallbackLink) {
        this.dialog = shareDialog;
        this.fallbackLink = fallbackLink;
    }

    @Override
    public final void a(c.g.a.f.q.i_2 task) {
        ShareDialog shareDialog = this.dialog;
        String link = this.fallbackLink;
        Objects.requireNonNull(shareDialog);
        // use the generated short link when available, else the given link
        String shareLink = task.p() ? String.valueOf(((c.g.d.t.c_2) task.l()).p0()) : link;
        shareDialog.shareText(shareDialog.context.getResources().getString(R.string.post_share_message, shareDialog.postTitle, shareLink));
    }
}
