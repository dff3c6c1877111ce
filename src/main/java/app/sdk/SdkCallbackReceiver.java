/*
 * Routes each SDK result back to the callback waiting for it. Each method looks up the value kept
 * in DataCache under its own method name and calls it only when one is found. When none is stored,
 * the result is dropped without any error, so a caller has to store its callback before the SDK
 * can answer.
 */
package app.sdk;

import com.pdragon.ad.IVideoPlayStatusCallback;
import com.pdragon.common.SdkCallbacks;

import app.callback.OrderCallback;
import app.callback.SubscriptionResultCallback;

/**
 * Receives the SDK's results. Each method is named as the DataCache key under which a helper keeps
 * its callback, takes that callback and calls it when it is there.
 */
public class SdkCallbackReceiver implements SdkCallbacks {

    @Override
    public void startNewOrderCallback(String orderId) {
        // The key has to match the storing side's string exactly; with a mismatch the lookup finds
        // nothing and the order callback is never called.
        OrderCallback callback = DataCache.getInstance().takeValue("startNewOrderCallback");
        if (callback != null) callback.onStartOrder(orderId);
    }

    @Override
    public void platSucceedCallback(String orderId) {
        OrderCallback callback = DataCache.getInstance().takeValue("platSucceedCallback");
        if (callback != null) callback.onOrderSucceed(orderId);
    }

    @Override
    public void payFailedCallback(String orderId, String msg) {
        OrderCallback callback = DataCache.getInstance().takeValue("payFailedCallback");
        if (callback != null) callback.onOrderFailed(orderId, msg);
    }

    /**
     * All four values are passed on as received; any meaning of the status number is left to the
     * callback.
     */
    @Override
    public void getSubscriptionResultCallBack(String sku, String expireTime, int status, String orderId) {
        SubscriptionResultCallback callback = DataCache.getInstance().takeValue("getSubscriptionResultCallBack");
        if (callback != null) callback.onSubscriptionResult(sku, expireTime, status, orderId);
    }

    @Override
    public void afterVideo(int playStatus) {
        // The play status is handed on unchanged; no mapping of its value happens in this method.
        IVideoPlayStatusCallback callback = DataCache.getInstance().takeValue("afterVideo");
        if (callback != null) callback.onVideoPlayStatus(playStatus);
    }
}
