/*
 * Reports a body-less call as a Result. Success gives a Success holding the empty string. An error
 * response gives the message JsonErrorParser derives from it. A transport failure gives a Failure
 * built with null as its first argument.
 */
package app.api;

import app.ui.common.JsonErrorParser;
import app.ui.common.Result;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VoidCallback implements Callback<Void> {
    /**
     * Invoked without null checks, so it must be non-null.
     */
    public final Function1<Result<String>, Unit> callback;

    public VoidCallback(Function1<? super Result<String>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            // The empty string only signals success, because a Void response has no content to
            // pass on.
            this.callback.invoke(new Result.Success<>(""));
        } else {
            this.callback.invoke(new Result.Failure(JsonErrorParser.parseErrorMessage(response)));
        }
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The Throwable is discarded.
        callback.invoke(new Result.Failure(null, 1));
    }
}
