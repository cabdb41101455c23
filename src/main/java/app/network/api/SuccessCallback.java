package app.network.api;

/**
 * Called with the uploaded file's path when an upload succeeds.
 */
public interface SuccessCallback {
    void onSuccess(String path);
}
