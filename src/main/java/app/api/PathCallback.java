package app.api;

import app.model.StatusResponse;
import app.util.TextBuilder;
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
 * Raw callback expecting a Map body; a "path" string goes to pathCallback, everything else to
 * profileCallback.
 */
public final class PathCallback implements Callback {
    public final Function1<StatusResponse, Unit> profileCallback;
    public final Function1<String, Unit> pathCallback;

    public PathCallback(Function1<? super StatusResponse, Unit> profileCallback, Function1<? super String, Unit> pathCallback) {
        super();
        this.profileCallback = (Function1) profileCallback;
        this.pathCallback = (Function1) pathCallback;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (TextBuilder.isSuccessful(call, "call", response, "response")) {
            Map body = (Map) response.body();
            if (body != null) {
                String path = (String) body.get("path");
                if (path != null) {
                    this.pathCallback.invoke(path);
                    return;
                }
                // No return follows, so a body lacking "path" reports a default status and then
                // continues into error-body handling below.
                this.profileCallback.invoke(new StatusResponse((String) null, (String) null, 3));
            }
        }

        // Also reached for a successful response without "path", which can give profileCallback a
        // second call.
        ResponseBody errorBody = response.errorBody();
        Unit handled;

        if (errorBody != null) {
            Reader reader = errorBody.charStream();
            Intrinsics.checkNotNullExpressionValue(reader, "error.charStream()");
            // The parsed error body is passed as is; fromJson2 may return null.
            this.profileCallback.invoke(StatusResponse.Companion.fromJson2(reader));
            handled = Unit.INSTANCE;
        } else {
            handled = null;
        }

        if (handled == null) {
            // Without an error body a default StatusResponse is sent instead.
            this.profileCallback.invoke(new StatusResponse((String) null, (String) null, 3));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        this.profileCallback.invoke(new StatusResponse((String) null, (String) null, 3));
    }
}
