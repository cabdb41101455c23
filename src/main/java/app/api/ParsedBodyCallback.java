/*
 * Retrofit callback for a timeline post request that routes the outcome to one of two functions. A
 * successful response with a body goes to onResult; everything else goes to onParsedBody as a
 * StatusResponse. Error bodies are parsed from their character stream. When there is no error
 * body, or the call fails outright, a StatusResponse built from two nulls and 3 is sent instead.
 */
package app.api;

import androidx.annotation.NonNull;

import app.model.PostTimelineResponse;
import app.model.StatusResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ParsedBodyCallback implements Callback<PostTimelineResponse> {

    //region properties.
    public final Function1<StatusResponse, Unit> onParsedBody;
    public final Function1<PostTimelineResponse, Unit> onResult;
    //endregion

    //region constructor.
    public ParsedBodyCallback(
            Function1<? super StatusResponse, Unit> onParsedBody,
            Function1<? super PostTimelineResponse, Unit> onResult) {
        // The casts narrow the wildcard function types to the field types; each function is only
        // invoked with values of its own parameter type.
        this.onParsedBody = (Function1<StatusResponse, Unit>) onParsedBody;
        this.onResult = (Function1<PostTimelineResponse, Unit>) onResult;
    }
    //endregion

    @Override
    public void onResponse(@NonNull Call<PostTimelineResponse> call,
                           @NonNull Response<PostTimelineResponse> response) {
        //region check response.
        if (response.isSuccessful()) {
            // A successful status with a null body falls through to the error path below rather
            // than calling onResult.
            final PostTimelineResponse result;
            if ((result = response.body()) != null) {
                onResult.invoke(result);
                return;
            }
        }
        //endregion

        final ResponseBody error;
        if ((error = response.errorBody()) != null) {
            onParsedBody.invoke(StatusResponse.Companion.fromJson(error.charStream()));
        } else onParsedBody.invoke(new StatusResponse(null, null, 3));
    }

    @Override
    public void onFailure(@NonNull Call<PostTimelineResponse> call, @NonNull Throwable t) {
        // The throwable is dropped, so callers see only the same fallback status as a response
        // without an error body.
        onParsedBody.invoke(new StatusResponse(null, null, 3));
    }
}
