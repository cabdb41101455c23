/*
 * Retrofit callback for a timeline post request with the same routing as ParsedBodyCallback, but
 * its constructor takes the result handler first. A successful response with a body goes to
 * onResult. Any other response, or a transport failure, goes to onParsedBody as a StatusResponse,
 * parsed from the error body when one exists.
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

public final class ResultCallback implements Callback<PostTimelineResponse> {
    public final Function1<PostTimelineResponse, Unit> onResult;
    public final Function1<StatusResponse, Unit> onParsedBody;

    @Override
    public void onResponse(@NonNull Call<PostTimelineResponse> call, @NonNull Response<PostTimelineResponse> response) {
        //region check response.
        if (response.isSuccessful()) {
            // A successful status with a null body is not sent to onResult; it is handled by the
            // error path below.
            final PostTimelineResponse result;
            if ((result = response.body()) != null) {
                onResult.invoke(result);
                return;
            }
        }
        //endregion
        final ResponseBody error;
        // Without an error body a StatusResponse with code 3 is sent, as in onFailure.
        if ((error = response.errorBody()) != null)
            onParsedBody.invoke(StatusResponse.Companion.fromJson(error.charStream()));
        else onParsedBody.invoke(new StatusResponse(null, null, 3));
    }

    //region constructor.
    public ResultCallback(Function1<? super PostTimelineResponse, Unit> onResult,
                          Function1<? super StatusResponse, Unit> onParsedBody) {
        // The casts narrow the wildcard function types to the field types; each function is only
        // invoked with values of its own parameter type.
        this.onResult = (Function1<PostTimelineResponse, Unit>) onResult;
        this.onParsedBody = (Function1<StatusResponse, Unit>) onParsedBody;
    }
    //endregion

    @Override
    public void onFailure(@NonNull Call<PostTimelineResponse> call, @NonNull Throwable t) {
        // The throwable is not passed on; callers learn of the failure only through the fallback
        // status built from nulls and 3.
        onParsedBody.invoke(new StatusResponse(null, null, 3));
    }
}
