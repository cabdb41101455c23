package app.network.api;

/**
 * Called with a message string when an operation succeeds.
 */
public interface SuccessCallback {
    void onSuccess(String message);
}
