/*
 * Handle given to a subscriber: request takes a count, cancel ends interest.
 */
package app.reactive;

/**
 * 订阅
 */
public interface Subscription {
	void request(long n);

	void cancel();
}
