/*
 * Callback receiving a subscription query's SKU, expiry time, status and order id.
 */
package app.callback;

public interface SubscriptionResultCallback {
    /**
     * 获取订阅结果
     */
    public void onSubscriptionResult(String sku, String expireTime, int status, String orderId);
}
