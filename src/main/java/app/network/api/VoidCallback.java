/*
 * A single-method callback that takes no arguments and returns nothing.
 */
package app.network.api;

public interface VoidCallback {
    void onComplete();
}
