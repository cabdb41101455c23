/*
 * Callback that takes a string, puts it into a copy of a stored PostNFTRequest, and posts that
 * copy to the timeline endpoint. The asynchronous reply goes to the dialog's success and error
 * actions.
 */
package app.dialog;

import java.util.Objects;

import app.api.ModelCallback;
import app.model.PostNFTRequest;
import app.network.ApiClientFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NftPostSender extends Lambda implements Function1 {
    public final PostNFTRequest request;
    public final NftCreateDialog dialog;

    public NftPostSender(NftCreateDialog nftCreateDialog, PostNFTRequest postNFTRequest) {
        super(1);
        this.dialog = nftCreateDialog;
        this.request = postNFTRequest;
    }

    @Override
    public Object invoke(Object value) {
        String imagePath = (String) value;
        // The cast assumes a String argument; a null string fails here before any request is
        // built.
        Intrinsics.checkNotNullParameter(imagePath, "it");
        NftCreateDialog nftCreateDialog = this.dialog;
        // Only the string argument replaces a field. The mask argument tells copy which
        // fields keep the values they have in request.
        PostNFTRequest post = PostNFTRequest.copy(this.request, null, null, null, null, null, null, null, null, null, null, imagePath, null, null, null, 15359);
        Objects.requireNonNull(nftCreateDialog);
        // New success and error actions are built on each call, and both hold the same dialog.
        NftCreatedSuccessAction nftCreatedSuccessAction = new NftCreatedSuccessAction(nftCreateDialog);
        PostNftErrorAction postNftErrorAction = new PostNftErrorAction(nftCreateDialog);
        Intrinsics.checkNotNullParameter(post, "post");
        Intrinsics.checkNotNullParameter(nftCreatedSuccessAction, "onSuccess");
        Intrinsics.checkNotNullParameter(postNftErrorAction, "onError");
        // enqueue returns at once and the reply arrives later through ModelCallback, which
        // receives the error action first and the success action second; invoke returns Unit
        // without waiting.
        ApiClientFactory.create("https://api.service.example:8081/").postTimeline(post).enqueue(new ModelCallback(postNftErrorAction, nftCreatedSuccessAction));
        return Unit.INSTANCE;
    }
}
