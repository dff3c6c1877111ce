/*
 * Callback for a load that ends with either a message or an error code plus message.
 */
package app.callback;

public interface LoadCallback{
    void onLoaded(String msg);

    void onError(int code, String msg);
}
