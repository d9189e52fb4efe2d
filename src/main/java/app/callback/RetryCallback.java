/*
 * Callback interface with a single no-argument method that signals a retry.
 */
package app.callback;

public interface RetryCallback {
    void onRetry();
}
