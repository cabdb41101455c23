/*
 * Maps a body-less payment call to a Result. Success gives a Success holding the empty string. An
 * error response gives a Failure with a fixed payment message. A transport failure gives a Failure
 * built with null as its first argument.
 */
package app.api;

import app.ui.common.Result;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback<Void> {
    /**
     * Invoked without null checks, so it must be non-null.
     */
    public final Function1<Result<String>, Unit> callback;

    public PaymentCallback(Function1<? super Result<String>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        Function1<Result<String>, Unit> result;
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            result = this.callback;
            result.invoke(new Result.Success<>(""));
        } else {
            result = this.callback;
            // Neither the status code nor the error body is inspected, so every error response
            // gets this one message.
            result.invoke(new Result.Failure("Payment not done. Please transfer 10 XLM and try again. "));
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        callback.invoke(new Result.Failure((String)null, 1));
    }
}
