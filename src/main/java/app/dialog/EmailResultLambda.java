/*
 * Handles a PostTimelineResponse for a PhotoPostDialog as a one-argument Kotlin function. It
 * closes the upload spinner kept on the dialog and, when a listener is set, passes the dialog's
 * stored email and the response to it. It then dismisses the dialog. The spinner is the one
 * PhotoPostSubmitClickListener stores on the dialog while uploading.
 */
package app.dialog;

import android.app.ProgressDialog;

import app.model.PostTimelineResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailResultLambda extends Lambda<Unit> implements Function1<PostTimelineResponse, Unit> {
    public final PhotoPostDialog fragment;

    public EmailResultLambda(PhotoPostDialog photoPostDialog) {
        super(1);
        this.fragment = photoPostDialog;
    }

    @Override
    public Unit invoke(PostTimelineResponse postTimelineResponse) {
        Intrinsics.checkNotNullParameter(postTimelineResponse, "it");
        ProgressDialog progressDialog = this.fragment.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        PhotoPostDialog.PostCallback postCallback = this.fragment.listener;
        if (postCallback != null) {
            String email = this.fragment.email;
            // If a listener is set but no email is, this throws
            // UninitializedPropertyAccessException, and the dialog is then not dismissed.
            if (email != null) {
                postCallback.onResult(email, postTimelineResponse);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("email");
                throw null;
            }
        }
        // Closes the photo post dialog even when no listener is set.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
