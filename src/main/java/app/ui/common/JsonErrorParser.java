package app.ui.common;

import app.model.StatusResponse;

import com.google.gson.Gson;

import j.u;

public class JsonErrorParser {

    public static Gson gson = new Gson();

    /**
     * Falls back to a fixed message when the error body is missing or not a StatusResponse.
     */
    public static <T> String parseErrorMessage(u<T> response){
        StatusResponse errorBody = null;
        try {

            errorBody = gson.fromJson( response.c.a(), StatusResponse.class);
        } catch (Exception ignored) {

        }
        String msg = "Something went wrong!";
        if(errorBody != null){
            // A parsed body with no message yields null rather than the fallback.
            msg = errorBody.getMessage();
        }
        return msg;
    }
}
