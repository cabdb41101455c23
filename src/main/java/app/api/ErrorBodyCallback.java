/*
 * Turns a ReactResponse call into a Result for an optional listener. A success body becomes
 * Result.Success. An error response becomes a Failure whose text is the status parsed from the
 * JSON error body. A transport failure becomes a Failure built with null as its first argument.
 */
package app.api;

import app.model.ReactResponse;
import app.model.StatusResponse;
import app.ui.common.Result;
import app.util.Helpers;
import java.io.Reader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ErrorBodyCallback implements Callback<ReactResponse> {
    /**
     * May be null; every branch checks it before invoking, but the error body is still parsed when
     * it is null.
     */
    public final Function1<Result<ReactResponse>, Unit> callback;

    public ErrorBodyCallback(Function1<? super Result<ReactResponse>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(Call<ReactResponse> call, Response<ReactResponse> response) {
        String error;
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            if (callback != null) {
                ReactResponse body = response.body();
                // A successful response without a body throws here instead of reaching the
                // listener.
                Intrinsics.checkNotNull(body);
                callback.invoke(new Result.Success<>(body));
            }
        } else {
            StatusResponse.Companion companion = StatusResponse.Companion;
            ResponseBody errorBody = response.errorBody();
            // This path requires an error body; a failed response without one throws here.
            Intrinsics.checkNotNull(errorBody);
            // charStream consumes the body, and an OkHttp body can be read only once, so nothing
            // may read it before this.
            Reader reader = errorBody.charStream();
            Intrinsics.checkNotNullExpressionValue(reader, "response.errorBody()!!.charStream()");
            // fromJson is assumed to return non-null here; a null result would throw before the
            // callback is reached.
            error = companion.fromJson(reader).getStatus();
            if (callback != null) {
                callback.invoke(new Result.Failure(error));
            }
        }
    }

    @Override
    public void onFailure(Call<ReactResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        if (callback != null) {
            // The Throwable is dropped, so the listener cannot tell which transport error
            // happened.
            callback.invoke(new Result.Failure(null, 1));
        }
    }
}
