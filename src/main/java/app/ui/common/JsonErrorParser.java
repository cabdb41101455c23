/*
 * Turns a failed Retrofit response into a message for the user by reading its error body as JSON
 * into StatusResponse.
 */
package app.ui.common;

import app.model.StatusResponse;

import com.google.gson.Gson;

import retrofit2.Response;

public class JsonErrorParser {

    public static Gson gson = new Gson();

    public static <T> String parseErrorMessage(Response<T> response){
        StatusResponse errorBody = null;
        try {

            // Any failure, including an absent error body or malformed JSON, is ignored and leaves
            // the fallback text.
            errorBody = gson.fromJson( response.errorBody().charStream(), StatusResponse.class);
        } catch (Exception ignored) {

        }
        String msg = "Something went wrong!";
        if(errorBody != null){
            msg = errorBody.getMessage();
        }
        return msg;
    }
}
