/*
 * Callback interface delivering a single string result to its caller.
 */
package app.callback;

public interface StringCallback {
    void onResult(String result);
}
