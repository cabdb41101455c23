/*
 * Wraps a StatusResponse call as a Result. A successful body becomes Success. Error responses and
 * transport failures both become the same Failure built with null as its first argument, so the
 * listener cannot tell them apart.
 */
package app.api;

import app.model.StatusResponse;
import app.ui.common.Result;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SimpleResultCallback implements Callback<StatusResponse> {

    /**
     * Invoked without null checks, so it must be non-null.
     */
    public final Function1<Result<StatusResponse>, Unit> callback;

    public SimpleResultCallback(Function1<? super Result<StatusResponse>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            StatusResponse body = response.body();
            // A successful response without a body throws here before the listener runs.
            Intrinsics.checkNotNull(body);
            this.callback.invoke(new Result.Success<>(body));
        } else {
            // The error body is not read, so any server message is lost.
            this.callback.invoke(new Result.Failure(null, 1));
        }
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.callback.invoke(new Result.Failure(null, 1));
    }
}
