/*
 * Adapts a Retrofit callback for a list of connections into a single Function1 that receives a
 * Result. A successful response delivers its body as Success, and an unsuccessful HTTP response
 * delivers the message JsonErrorParser reads from it. A transport failure delivers a Failure whose
 * message comes from a new StatusResponse rather than from the throwable.
 */
package app.api;

import app.model.Connection;
import app.model.StatusResponse;
import app.ui.common.JsonErrorParser;
import app.ui.common.Result;
import app.util.Helpers;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for a request that returns a list of connections.
 * */
public final class AccountsResultCallback implements Callback<List<Connection>> {
    public final Function1<Result<? extends List<Connection>>, Unit> callback;

    public void onResponse(
            final Call<List<Connection>> call,
            final Response<List<Connection>> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            List<Connection> body = response.body();
            // A successful response with no body throws here instead of passing null as Success
            // data.
            Intrinsics.checkNotNull(body);
            this.callback.invoke(new Result.Success(body));
        } else {
            this.callback.invoke(
                    new Result.Failure(
                            JsonErrorParser.parseErrorMessage(response)));
        }

    }

    public void onFailure(
            final Call<List<Connection>> call,
            final Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

            // The throwable t is not forwarded, so every transport error reaches the caller with
            // the same message.
            this.callback.invoke(
                    new Result.Failure(
                            new StatusResponse(null, null, 3).getMessage()));
    }

    public AccountsResultCallback(
            final Function1<? super Result<? extends List<Connection>>, Unit> callback
    ) {
        // The unchecked cast lets a callback declared for a supertype of Result be stored under
        // the field's narrower type.
        this.callback = (Function1) callback;
    }
}
