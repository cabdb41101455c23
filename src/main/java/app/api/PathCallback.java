/*
 * The path is taken only from a successful response. Failed responses pass the parsed JSON error
 * body to the error listener when present, otherwise a StatusResponse built from two nulls;
 * transport failures also get that fallback.
 */
package app.api;

import app.model.StatusResponse;
import app.util.Helpers;
import java.io.Reader;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback expecting a Map body; a "path" string goes to pathCallback, everything else to
 * errorCallback.
 */
public final class PathCallback implements Callback<Map<String, String>> {
    public final Function1<StatusResponse, Unit> errorCallback;
    /**
     * Both listeners are invoked without null checks and must be non-null.
     */
    public final Function1<String, Unit> pathCallback;

    public PathCallback(Function1<? super StatusResponse, Unit> errorCallback, Function1<? super String, Unit> pathCallback) {
        this.errorCallback = (Function1) errorCallback;
        this.pathCallback = (Function1) pathCallback;
    }

    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
        if (Helpers.isSuccessful(call, "call", response, "response")) {
            Map<String, String> body = response.body();
            // A successful response with a null body skips this block, finds no error body, and
            // ends with the fallback status.
            if (body != null) {
                // Only the "path" entry is read: for a body {"path": "img/a.png", "id": "7"},
                // pathCallback receives "img/a.png".
                String path = body.get("path");
                if (path != null) {
                    this.pathCallback.invoke(path);
                    return;
                }
                // A body lacking "path" reports a default status.
                this.errorCallback.invoke(new StatusResponse(null, null, 3));
                return;
            }
        }

        ResponseBody errorBody = response.errorBody();
        // handled is set only after the parsed error body was passed on, so the error path invokes
        // errorCallback exactly once.
        Unit handled;

        if (errorBody != null) {
            Reader reader = errorBody.charStream();
            Intrinsics.checkNotNullExpressionValue(reader, "error.charStream()");
            // The parsed error body is passed as is; fromJson may return null.
            this.errorCallback.invoke(StatusResponse.Companion.fromJson(reader));
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }

        if (handled == null) {
            this.errorCallback.invoke(new StatusResponse(null, null, 3));
        }
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // The Throwable is discarded.
        this.errorCallback.invoke(new StatusResponse(null, null, 3));
    }
}
