/*
 * Generic single-method callback that hands one value of type T back to the caller.
 */
package app.callback;

public interface ValueCallback<T> {
    public void onValue(T value);
}
