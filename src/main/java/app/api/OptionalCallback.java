/*
 * Wraps a StatusBody call in a Result for an optional listener. A success body becomes Success.
 * Any error response or transport failure becomes a Failure built with null as its first argument,
 * and the error body is never read.
 */
package app.api;

import app.model.StatusBody;
import app.ui.common.Result;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OptionalCallback implements Callback<StatusBody> {
    /**
     * May be null; each branch checks it before invoking, so a null listener makes every outcome a
     * no-op.
     */
    public final Function1<Result<StatusBody>, Unit> callback;

    public OptionalCallback(Function1<? super Result<StatusBody>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(Call<StatusBody> call, Response<StatusBody> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            if (callback != null) {
                StatusBody body = response.body();
                // A successful response without a body throws here, but only when a listener is
                // set.
                Intrinsics.checkNotNull(body);
                callback.invoke(new Result.Success<>(body));
            }
        } else if (callback != null) {
            callback.invoke(new Result.Failure(null, 1));
        }
    }

    @Override
    public void onFailure(Call<StatusBody> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        if (callback != null) {
            callback.invoke(new Result.Failure(null, 1));
        }
    }
}
