/*
 * Sends a PostTimelineResponse call to one of two listeners. A success with a non-null body goes
 * to successCallback. Every other case goes to errorCallback, with either the StatusResponse
 * parsed from the JSON error body or a fallback StatusResponse built from two nulls.
 */
package app.api;

import app.model.PostTimelineResponse;
import app.model.StatusResponse;
import app.util.Helpers;
import java.io.Reader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ModelCallback implements Callback<PostTimelineResponse> {
    public final Function1<StatusResponse, Unit> errorCallback;
    /**
     * Both listeners are invoked without null checks and must be non-null.
     */
    public final Function1<PostTimelineResponse, Unit> successCallback;

    public ModelCallback(Function1<? super StatusResponse, Unit> errorCallback, Function1<? super PostTimelineResponse, Unit> successCallback) {
        this.errorCallback = (Function1) errorCallback;
        this.successCallback = (Function1) successCallback;
    }

    @Override
    public void onResponse(Call<PostTimelineResponse> call, Response<PostTimelineResponse> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            PostTimelineResponse body = response.body();
            // A successful response with a null body falls through to the error path. Retrofit
            // gives successful responses no error body, so this case ends with the fallback
            // status.
            if (body != null) {
                this.successCallback.invoke(body);
                return;
            }
        }

        ResponseBody errorBody = response.errorBody();
        // handled is non-null only after the parsed error body was delivered, so the error path
        // invokes errorCallback exactly once.
        Unit handled;

        if (errorBody != null) {
            Reader reader = errorBody.charStream();
            Intrinsics.checkNotNullExpressionValue(reader, "it.charStream()");
            this.errorCallback.invoke(StatusResponse.Companion.fromJson(reader));
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }

        if (handled == null) {
            this.errorCallback.invoke(new StatusResponse(null, null, 3));
        }

    }

    @Override
    public void onFailure(Call<PostTimelineResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The Throwable is discarded and the fallback status is reported.
        this.errorCallback.invoke(new StatusResponse(null, null, 3));
    }
}
