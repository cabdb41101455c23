package app.dialog;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Arrays;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final ShareDialog host;

    @Override
    public final void onClick(View view) {
        ShareDialog dialog = this.host;
        // The second query parameter receives the dialog's postTitle, which holds the sharer's
        // user id; swapping the order of the array elements changes the meaning of the link.
        String link = String.format("https://app.example/timeline?id=%s&userId=%s", Arrays.copyOf(new Object[]{dialog.shareData.getId(), dialog.postTitle}, 2));
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        // Build a short dynamic link that points at the timeline entry
        DynamicLink.Builder builder = dynamicLinks.createDynamicLink();
        Uri uri = Uri.parse(link);
        builder.setLink(uri);
        builder.setDomainUriPrefix("https://links.app.example");
        Task<ShortDynamicLink> task = builder.buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT);
        // Register success and failure listeners bound to the activity lifecycle
        Activity activity = (Activity)dialog.context;
        ShareSuccessListener successListener = new ShareSuccessListener(dialog, link);
        task.addOnCompleteListener(activity, successListener);
        Activity failureActivity = (Activity)dialog.context;
        ShareFailureListener failureListener = new ShareFailureListener(dialog, link);
        task.addOnFailureListener(failureActivity, failureListener);
    }

    public ShareLinkClickListener(ShareDialog dialog) {
        this.host = dialog;
    }
}
