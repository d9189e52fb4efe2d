/*
 * Callback interface delivering two string results together in one call.
 */
package app.callback;

public interface PairCallback {
    void onResult(String first, String second);
}
