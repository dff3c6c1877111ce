/*
 * Callback interface receiving a Subscription, each item, then an error or completion.
 */
package app.reactive;

/**
 * 订阅者<br>
 * 订阅某类事件。
 *
 */
public interface Subscriber<T> {
	public void onSubscribe(Subscription subscription);

	public void onNext(T item);

	public void onError(Throwable throwable);

	public void onComplete();
}
