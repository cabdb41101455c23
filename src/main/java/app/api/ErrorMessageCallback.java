/*
 * Reduces a StatusResponse call to a Result holding only a message. That message comes from the
 * success body, from the parsed JSON error body, or from a fallback StatusResponse built from two
 * nulls when there is no error body or parsing gives null.
 */
package app.api;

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

public final class ErrorMessageCallback implements Callback<StatusResponse> {
    /**
     * Invoked without null checks, so it must be non-null.
     */
    public final Function1<Result<String>, Unit> callback;

    public ErrorMessageCallback(Function1<? super Result<String>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            StatusResponse body = response.body();
            Intrinsics.checkNotNull(body);
            // A successful response without a body throws before the listener runs.
            callback.invoke(new Result.Success<>(body.getMessage()));
        } else {
            ResponseBody errorBody = response.errorBody();
            StatusResponse status;
            if (errorBody == null) {
                status = null;
            } else {
                Reader reader = errorBody.charStream();
                Intrinsics.checkNotNullExpressionValue(reader, "error.charStream()");
                status = StatusResponse.Companion.fromJson(reader);
            }
            // If status is null, the fallback StatusResponse supplies the message, so a missing or
            // unparsable error body still yields a Failure.
            callback.invoke(new Result.Failure((status == null ? new StatusResponse(null, null, 3) : status).getMessage()));
        }
    }

    @Override
    public void onFailure (Call<StatusResponse> call, Throwable t){
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Transport failures report the same fallback message as an error response with no body.
        callback.invoke(new Result.Failure(new StatusResponse(null, null, 3).getMessage()));
    }
}
