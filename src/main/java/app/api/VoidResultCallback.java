/*
 * Converts a bodyless Retrofit call into a Result<String> callback. A successful response gives
 * Success with an empty string, and an HTTP error gives Failure with the message JsonErrorParser
 * reads from the response. A transport failure gives Failure without a message, because the
 * throwable is dropped.
 */
package app.api;

import app.ui.common.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.ui.common.JsonErrorParser;
import app.util.Helpers;

public final class VoidResultCallback implements Callback<Void> {
    public final Function1<Result<String>, Unit> callback;

    public VoidResultCallback(Function1<? super Result<String>, Unit> callback){
        // The unchecked cast narrows the contravariant parameter type to the field's type.
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(
            final Call<Void> call,
            final Response<Void> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            this.callback.invoke(new Result.Success(""));
        } else {
            this.callback.invoke(new Result.Failure(JsonErrorParser.parseErrorMessage(response)));
        }

    }

    @Override
    public void onFailure(
            final Call<Void> call,
            final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        this.callback.invoke(
                new Result.Failure(null, 1));
    }
}
