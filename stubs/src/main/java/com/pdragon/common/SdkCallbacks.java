package com.pdragon.common;

/**
 * Stand-in for the vendor SDK's result hand-back: the app implements it, the SDK finds that class
 * with ServiceLoader and calls one method per result, after the call that asked for it returns.
 */
public interface SdkCallbacks {
    void startNewOrderCallback(String orderId);

    void platSucceedCallback(String orderId);

    void payFailedCallback(String orderId, String msg);

    void getSubscriptionResultCallBack(String sku, String expireTime, int status, String orderId);

    void afterVideo(int playStatus);
}
