package app.network.api;

/**
 * Receives a raw JSON string rather than a parsed model.
 */
public interface StringCallback {
    void onResult(String json);
}
