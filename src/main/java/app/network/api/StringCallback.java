package app.network.api;

/**
 * Receives a message text, such as the error parsed from a response.
 */
public interface StringCallback {
    void onResult(String message);
}
