/*
 * Callback for a multi-step operation that reports start, progress, result, cancellation and
 * finish as strings.
 */
package app.callback;

public interface StatusCallback {

    void onStart(String step);

    void onProgress(String jsonStrResult);

    void onResult(String jsonStrResult);

    void onCancel();

    void onFinish(String error);

}
