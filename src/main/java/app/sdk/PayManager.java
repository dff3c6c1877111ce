/*
 * Singleton that runs in-app purchases and restores order state. A purchase starts with
 * AdsPayHelper.orderVip. When the order starts, createOrder polls the subscription result, while
 * createOrderAndBuy confirms the order at once. A status of 3 is re-queried after 1000 ms through
 * the main-thread handler. Any other status confirms the order through onBuySuccess and is passed
 * to the PayResultCallback. recoverOrders refills productOrders from the template's
 * unfinished-order string, then asks the platform for failed and fixable orders.
 */
package app.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.pdragon.ad.PayManagerTemplate;
import com.pdragon.app.base.AppBaseApp;
import com.pdragon.app.base.R;
import com.pdragon.app.util.UEtj;
import com.pdragon.app.util.uVAE;

import java.util.HashMap;
import java.util.Map;

import app.callback.AdsPayHelper;
import app.callback.OrderCallback;
import app.callback.PayResultCallback;
import app.callback.SubscriptionResultCallback;

public class PayManager {

    // entry format: "<first>:<second>:...", stored with the second part as key
    private void restoreOrder(String entry) {
        // Entries with fewer than three colon-separated parts are skipped. For example "a:b:c"
        // stores key b with value a, "a:b" stores nothing, and any parts after the second are
        // ignored.
        if (entry.contains(":")) {
            String[] parts = entry.split(":");
            if (parts.length > 2) {
                putProductOrder(parts[1], parts[0]);
            }
        }
    }


    /**
     * Both maps are plain HashMaps shared by all callers. The getters below return the live maps,
     * so changes made through them show up here.
     */
    Map<String, String> extras = new HashMap<>();
    /**
     * Filled by putProductOrder and by restoreUnfinishedOrders. A repeated key replaces the
     * earlier order id.
     */
    Map<String, String> productOrders = new HashMap<>();

    private static PayManager instance;

    /**
     * Created on the first call. The second null check inside the class lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    public void putExtra(String key, String value) {
        extras.put(key, value);
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public Map<String, String> getProductOrders() {
        return productOrders;
    }

    public void putProductOrder(String key, String orderId){
        productOrders.put(key, orderId);
    }

    Handler handler;

    /**
     * Bound to the main looper, so the delayed retries and the 6-second fetch run on the main
     * thread whichever thread scheduled them.
     */
    Handler getHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    /**
     * Runs updateSubStatus again after 1000 ms. Together the two methods keep polling while the
     * status stays 3, with no attempt limit.
     */
    private void retryUpdateSubStatus(PayResultCallback callback, String productId) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                updateSubStatus(productId, callback);
            }
        }, 1000);
    }

    public static void fixOrdersOnPlatform(){
        PayManagerTemplate.getFixOrdersByPlatStatic();
    }

    public void fetchFailedOrders() {
        PayManagerTemplate.getFailedOrdersByPlatStatic();
    }

    /**
     * Local unfinished orders are loaded into productOrders first. Failed and fixable orders are
     * then requested from the platform, and failed orders are requested again 6000 ms later.
     */
    public void recoverOrders() {
        restoreUnfinishedOrders();
        fetchFailedOrders();
        fixOrdersOnPlatform();
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchFailedOrders();
            }
        }, 6000);
    }

    public void fixOrderResult(String orderId){
        // The status "1" and the message "success" are fixed, so every call reports the order as
        // succeeded.
        PayManagerTemplate.fixOrderResultByPlatStatic(orderId, "1", "success");
    }

    public void restoreUnfinishedOrders() {
        String result = PayManagerTemplate.getAllUnFinishOrderIDStatic();
        uVAE.UEtj("所有本地未完成服务端完成的订单result=" + result);
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // A null or empty result returns early. Otherwise entries are comma-separated, each in
        // restoreOrder's colon format: "a:b:c,d:e:f" stores b→a and d→e, and a string without a
        // comma is handled as a single entry.
        if (result.contains(",")) {
            String[] entries = result.split(",");
            if (entries.length > 0) {
                for (String entry : entries) {
                    restoreOrder(entry);
                }
            }
        } else {
            restoreOrder(result);
        }
    }


    /**
     * Joins the info for colon-separated ids, appending each info string as returned, without
     * quoting. For example "p1:p2" gives "[" + info(p1) + "," + info(p2) + "]", a single id gives
     * "[" + info + "]", and null or empty gives "[]".
     */
    public String buildProductInfoJson(String productIds){
        StringBuilder buf = new StringBuilder("[");
        if (productIds == null || productIds.isEmpty()) {
            buf.append("]");
        } else if (productIds.contains(":")) {
            String[] ids = productIds.split(":");
            if (ids.length > 0) {
                String info;
                for (int i = 0; i < ids.length; i++) {
                    info = PayManagerTemplate.getProductInfoStatic(ids[i]);
                    if(i == ids.length -1){
                        buf.append(info);
                    }else{
                        buf.append(info);
                        buf.append(",");
                    }
                }
                buf.append("]");

            }
        } else {
            buf.append(PayManagerTemplate.getProductInfoStatic(productIds));
            buf.append("]");
        }
        return buf.toString();
    }

    /**
     * When the order starts, a success toast is shown and checkSubStatus polls until it can
     * confirm and report onOrderStatus. A failed order reports onFail instead. The callback may be
     * null.
     */
    public void createOrder(final String productId, final PayResultCallback callback) {
        UEtj.DmO(productId);
        uVAE.WV("Pay", "createNewOrder:" + productId);
        AdsPayHelper.orderVip(productId, new OrderCallback() {

            @Override
            public void onStartOrder(String orderId) {
                uVAE.WV("Pay", "payOrderSuccess:" + orderId);
                Toast.makeText(AppBaseApp.cur(), R.string.app_pay_success, Toast.LENGTH_SHORT).show();
                UEtj.izL(productId);
                checkSubStatus(orderId, productId, callback);
            }

            @Override
            public void onOrderSucceed(String orderId) {
                uVAE.WV("Pay", "createOrderSuccess:" + orderId);
            }

            @Override
            public void onOrderFailed(String orderId, String msg) {
                uVAE.WV("Pay", "payOrderFailed:" + orderId);
                UEtj.hEO(productId);
                if(callback != null) callback.onFail(productId, msg);
            }
        });
    }

    /**
     * Both a null and an empty string from the helper count as no pending order.
     */
    public boolean hasPendingOrder(String productId) {
        return !TextUtils.isEmpty(AdsPayHelper.restoreProduct(productId));
    }

    public void loadProductInfo(String productIds){
        // Null or empty input is ignored. Otherwise the whole string goes to the template in one
        // call.
        if(productIds == null || productIds.isEmpty()) return;
        PayManagerTemplate.loadProductInfoStatic(productIds);
    }

    /**
     * A status other than 3 confirms the caller's orderId, not the result's, and then reports the
     * result's order id. Both steps run only when callback is non-null, so with a null callback
     * onBuySuccess is never called.
     */
    public void checkSubStatus(final String orderId, final String productId, final PayResultCallback callback) {
        uVAE.WV("Pay", "updateSubStatus:" + productId + " orderId:" + orderId);
        AdsPayHelper.getSubscriptionResult(productId, new SubscriptionResultCallback() {
            @Override
            public void onSubscriptionResult(String sku, String expireTime, int status, String resultOrderId) {
                uVAE.WV("Pay", "subscriptionResultCallBack:" + sku + " status：" + status + " expiresDate:" + resultOrderId);
                // status 3 is retried after a delay
                if (status == 3) {
                    // The retry queries with the sku from this result, not with the productId
                    // passed to checkSubStatus.
                    retryOrderStatus(orderId, callback, sku);
                } else {
                    if(callback != null) {
                        onBuySuccess(orderId);
                        callback.onOrderStatus(sku, status, resultOrderId);
                    }
                }
            }
        });
    }

    /**
     * The productId parameter receives the sku from the previous result, so after 1000 ms the
     * query repeats with that sku and the same orderId and callback.
     */
    private void retryOrderStatus(final String orderId, final PayResultCallback callback, final String productId){
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkSubStatus(orderId, productId, callback);
            }
        }, 1000);
    }

    /**
     * Same polling as checkSubStatus, but it confirms with the order id from the result rather
     * than one supplied by the caller.
     */
    public void updateSubStatus(final String productId, final PayResultCallback callback) {
        uVAE.WV("Pay", "updateSubStatus:" + productId);
        AdsPayHelper.getSubscriptionResult(productId, new SubscriptionResultCallback() {
            @Override
            public void onSubscriptionResult(String sku, String expireTime, int status, String orderId) {
                uVAE.WV("Pay", "subscriptionResultCallBack:" + sku + " status：" + status + " expiresDate:" + orderId);
                if (status == 3) {
                    retryUpdateSubStatus(callback, sku);
                } else {
                    if(callback != null) {
                        onBuySuccess(orderId);
                        callback.onOrderStatus(sku, status, orderId);
                    }

                }
            }
        });
    }

    public void onBuySuccess(String orderId) {
        PayManagerTemplate.buySuccessCallBackFormUserStatic(orderId);
    }

    /**
     * Unlike createOrder, a started order is reported through onSuccess and confirmed through
     * onBuySuccess at once, with no status polling. onBuySuccess runs even when callback is null.
     */
    public void createOrderAndBuy(final String productId, final PayResultCallback callback) {
        UEtj.DmO(productId);
        uVAE.WV("Pay", "createNewOrder:" + productId);
        AdsPayHelper.orderVip(productId, new OrderCallback() {

            @Override
            public void onStartOrder(String orderId) {
                uVAE.WV("Pay", "payOrderSuccess:" + orderId);
                Toast.makeText(AppBaseApp.cur(), R.string.app_pay_success, Toast.LENGTH_SHORT).show();
                UEtj.izL(productId);
                if(callback != null) callback.onSuccess(productId);
                onBuySuccess(orderId);
            }

            @Override
            public void onOrderSucceed(String orderId) {
                uVAE.WV("Pay", "createOrderSuccess:" + orderId);
            }

            @Override
            public void onOrderFailed(String orderId, String msg) {
                uVAE.WV("Pay", "payOrderFailed:" + orderId);
                UEtj.hEO(productId);
                if(callback != null) callback.onFail(productId, msg);
            }
        });
    }

}
