/*
 * A title-less dialog that previews a timeline post before it is shared. onCreate checks that all
 * views of the share layout exist, fills the header, image, title and description, and wires
 * cancel and okay to listeners built around this dialog. shareText is the common exit;
 * ShareFailureListener uses it through the dialog's context and postTitle fields.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.model.Timeline;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.sylelix.paybook.paybookclub.R;
import com.sylelix.paybook.paybookclub.components.PBCTextView;

public class ShareDialog extends Dialog {
    /**
     * Kept on the dialog so the share listeners can format strings and start the chooser with it.
     */
    public final Context context;
    public final String header;
    public final String postTitle;
    public final Timeline shareData;

    public ShareDialog(Context context, Timeline timeline, String postTitle, String header) {
        super(context);
        this.context = context;
        this.shareData = timeline;
        this.postTitle = postTitle;
        this.header = header;
    }

    @Override
    public void onCreate(Bundle bundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = getLayoutInflater().inflate(R.layout.share_dialog, null, false);
        // missingId tracks the view being looked up, so a missing view is named in the exception
        // thrown at the end.
        int missingId = R.id.cancel;
        PBCTextView cancelView = (PBCTextView) root.findViewById(R.id.cancel);
        if (cancelView != null) {
            missingId = R.id.capsule;
            // The capsule is only checked for presence and is not used afterwards.
            if (((LinearLayout) root.findViewById(R.id.capsule)) != null) {
                missingId = R.id.header;
                PBCTextView headerView = (PBCTextView) root.findViewById(R.id.header);
                if (headerView != null) {
                    missingId = R.id.message;
                    PBCTextView messageView = (PBCTextView) root.findViewById(R.id.message);
                    if (messageView != null) {
                        missingId = R.id.okay;
                        PBCTextView okayView = (PBCTextView) root.findViewById(R.id.okay);
                        if (okayView != null) {
                            missingId = R.id.pic;
                            ImageView imageView = (ImageView) root.findViewById(R.id.pic);
                            if (imageView != null) {
                                missingId = R.id.title;
                                PBCTextView titleView = (PBCTextView) root.findViewById(R.id.title);
                                if (titleView != null) {
                                    setContentView((LinearLayout) root);
                                    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                    // The header comes from the caller, while title, description
                                    // and image all come from the timeline entry.
                                    headerView.setText(this.header);
                                    // Glide shows the placeholder drawable until the post image
                                    // has loaded.
                                    Glide.with(this.context).load(this.shareData.getImageUrl()).apply(new RequestOptions().placeholder(R.drawable.paybookclubback)).into(imageView);
                                    messageView.setText(this.shareData.getDescription());
                                    titleView.setText(this.shareData.getTitle());
                                    cancelView.setOnClickListener(new ShareDismissClickListener(this));
                                    okayView.setOnClickListener(new ShareLinkClickListener(this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /**
     * Sends the text as both body and subject of a plain-text share and lets the user pick the
     * target app from a chooser titled Share Post.
     */
    public final void shareText(String text) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", text);
        intent.putExtra("android.intent.extra.SUBJECT", text);
        this.context.startActivity(Intent.createChooser(intent, "Share Post"));
        // The preview closes only after the chooser has been started.
        dismiss();
    }
}
