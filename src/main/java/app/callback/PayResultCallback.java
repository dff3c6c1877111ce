package app.callback;

/**
 * Purchase outcome per SKU, plus order status with an int subscription flag.
 */
public  interface PayResultCallback {

    void onOrderStatus(String sku, int status, String orderId);

    /**
     * 支付成功
     *
     * @param sku SKU产品ID
     */
    void onSuccess(String sku);

    /**
     * 支付失败
     *
     * @param sku SKU产品ID
     * @param msg 原因
     */
    void onFail(String sku, String msg);
}
