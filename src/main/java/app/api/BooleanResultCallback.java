/*
 * Turns a bodyless Retrofit call into a Result callback that reports only success or failure. Any
 * unsuccessful response and any transport failure give the same Failure: no server message is
 * parsed and the throwable is ignored.
 */
package app.api;

import app.ui.common.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.Helpers;

public final class BooleanResultCallback implements Callback<Void> {
    public final Function1<Result<Boolean>, Unit> callback;
    public BooleanResultCallback(Function1<? super Result<Boolean>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(
            final Call<Void> call,
            final Response<Void> response
    ) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            this.callback.invoke(new Result.Success<>(false));
        } else {
            // Unlike VoidResultCallback, the error body is not read, so callers see no server
            // message.
            this.callback.invoke(new Result.Failure(null, 1));
        }

    }

    @Override
    public void onFailure(
            final Call<Void> call,
            final Throwable t
    ) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.callback.invoke(new Result.Failure(null, 1));
    }
}
