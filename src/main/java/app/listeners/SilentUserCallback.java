package app.listeners;

import app.model.StatusResponse;
import f.o.b.Intrinsics;
import j.Call;
import j.Callback;
import j.Response;

/**
 * Callback whose two methods only null-check their arguments, so the result and any failure are
 * ignored.
 */
public final class SilentUserCallback implements Callback<StatusResponse> {
    @Override // j.Callback
    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        Intrinsics.e(call, "call");
        Intrinsics.e(response, "response");
    }

    @Override // j.Callback
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        Intrinsics.e(call, "call");
        Intrinsics.e(t, "t");
    }
}
