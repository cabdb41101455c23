/*
 * Retrofit callback for a status request whose outcome is ignored. Both methods only run Kotlin
 * null checks on their arguments, so the caller gets no result, message or error.
 */
package app.listeners;

import app.model.StatusResponse;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SilentUserCallback implements Callback<StatusResponse> {
    @Override
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
