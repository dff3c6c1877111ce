package app.callback;

/**
 * Receives order start, success and failure; orderVip registers one instance for all three.
 */
public interface OrderCallback {

    void onStartOrder(String orderId);

    void onOrderSucceed(String orderId);

    /**
     * @param code  错误码
     * @param error 错误说明
     */
    void onOrderFailed(String code, String error);

}
