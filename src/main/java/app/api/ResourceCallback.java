/*
 * Delivers a BoostResponse call as a Result. A success yields the body. An error response yields
 * the message JsonErrorParser derives from the whole response. A transport failure yields a
 * Failure built with null as its first argument.
 */
package app.api;

import app.model.BoostResponse;
import app.ui.common.JsonErrorParser;
import app.ui.common.Result;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResourceCallback implements Callback<BoostResponse> {
    /**
     * Invoked without null checks, so it must be non-null.
     */
    public final Function1<Result<BoostResponse>, Unit> callback;

    public ResourceCallback(Function1<? super Result<BoostResponse>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(Call<BoostResponse> call, Response<BoostResponse> response) {
        if (!Helpers.isSuccessful(call, "call", response, "response")) {
            this.callback.invoke(new Result.Failure(JsonErrorParser.parseErrorMessage(response)));
        } else {
            BoostResponse body = response.body();
            // A successful response without a body throws before the listener runs.
            Intrinsics.checkNotNull(body);
            this.callback.invoke(new Result.Success<>(body));
        }
    }

    @Override
    public void onFailure(Call<BoostResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The Throwable is discarded, so transport errors carry no message.
        callback.invoke(new Result.Failure(null, 1));
    }
}
