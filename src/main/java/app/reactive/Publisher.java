/*
 * Source side of the contract: subscribe registers a Subscriber for items.
 */
package app.reactive;

/**
 * 发布
 */
public interface Publisher<T> {
	void subscribe(Subscriber<? super T> subscriber);
}
