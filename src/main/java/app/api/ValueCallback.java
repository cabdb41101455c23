/*
 * Wraps an NftAddressResponse call as a Result. A successful body becomes Success. Error responses
 * and transport failures both become a Failure built with null as its first argument, and the
 * error body is never read.
 */
package app.api;

import app.model.NftAddressResponse;
import app.ui.common.Result;
import app.util.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ValueCallback implements Callback<NftAddressResponse> {
    /**
     * Invoked without null checks, so it must be non-null.
     */
    public final Function1<Result<NftAddressResponse>, Unit> callback;

    public ValueCallback(Function1<? super Result<NftAddressResponse>, Unit> callback) {
        this.callback = (Function1) callback;
    }

    @Override
    public void onResponse(Call<NftAddressResponse> call, Response<NftAddressResponse> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            NftAddressResponse body = response.body();
            // A successful response without a body throws before the listener runs.
            Intrinsics.checkNotNull(body);
            callback.invoke(new Result.Success<>(body));
        } else {
            callback.invoke(new Result.Failure(null, 1));
        }

    }
    @Override
    public void onFailure(Call<NftAddressResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The Throwable is discarded.
        callback.invoke(new Result.Failure(null, 1));
    }
}
