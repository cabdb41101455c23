/*
 * Puts a given image string into a copy of the stored post and sends that copy to the timeline
 * endpoint. The reply goes through a ParsedBodyCallback wired to a SuccessLambda and an
 * ErrorLambda on the same fragment. Both close the fragment's progress dialog and then either
 * report the result or show an alert.
 */
package app.dialog;

import app.api.ParsedBodyCallback;
import app.model.PostTouchRequest;
import app.network.ApiClientFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PostSubmitLambda extends Lambda<Unit>
implements Function1<String, Unit> {
    public final TouchDialogFragment owner;
    public final PostTouchRequest post;

    @Override
    public Unit invoke(String image) {
        Intrinsics.checkNotNullParameter(image, "it");
        TouchDialogFragment touchDialogFragment = this.owner;
        // The received image is passed in the ninth argument slot of the copy.
        PostTouchRequest updatedPost = PostTouchRequest.copy(this.post, null, null, null, null, null, null, null, null, image, null, null, null, null, 7935);
        SuccessLambda successLambda = new SuccessLambda(touchDialogFragment);
        ErrorLambda errorLambda = new ErrorLambda(touchDialogFragment);
        Intrinsics.checkNotNullParameter(updatedPost, "post");
        Intrinsics.checkNotNullParameter(successLambda, "onSuccess");
        Intrinsics.checkNotNullParameter(errorLambda, "onError");
        // A client is created through ApiClientFactory on every invocation. Because the call is
        // enqueued, invoke returns at once and the callbacks run later.
        ApiClientFactory.create("https://api.app.example:8081/").postTimeline(updatedPost).enqueue(new ParsedBodyCallback(errorLambda, successLambda));
        return Unit.INSTANCE;
    }

    public PostSubmitLambda(TouchDialogFragment touchDialogFragment, PostTouchRequest postTouchRequest) {
        super(1);
        this.owner = touchDialogFragment;
        this.post = postTouchRequest;
    }
}
