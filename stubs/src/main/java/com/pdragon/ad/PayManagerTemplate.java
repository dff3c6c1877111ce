package com.pdragon.ad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.pdragon.common.SdkCallbacks;
import com.pdragon.common.UserApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the vendor SDK's billing. It answers unpaid: an order fails and the subscription
 * status is 0. Only a test's own call marks a product paid or pending. Results reach the app's
 * receiver after the call returns, on the main looper.
 */
public class PayManagerTemplate {
    private final Map<String, String> paid = new HashMap<>();
    private final Set<String> pending = new HashSet<>();
    private final Set<String> loaded = new HashSet<>();
    private final Map<String, String> unfinished = new LinkedHashMap<>();
    private final List<String> failed = new ArrayList<>();
    private int orders;

    public static PayManagerTemplate getInstance() {
        return UserApp.part(PayManagerTemplate.class, PayManagerTemplate::new);
    }

    /** For tests only: orders of the product succeed and its status is 1 from now on. */
    public void markPaid(String productId) {
        paid.put(productId, "");
    }

    /** For tests only: the next status query of the product answers 3. */
    public void markPending(String productId) {
        pending.add(productId);
    }

    public static boolean isSupportPayStatic() {
        return AdsContantReader.getAdsContantValueBool("SupportPay", true);
    }

    public static void newOrderInfoByGameStatic(String productId, String desc) {
        PayManagerTemplate pay = getInstance();
        String orderId = "order" + ++pay.orders;
        SdkCallbacks receiver = UserApp.curApp().receiver;
        if (pay.paid.containsKey(productId)) {
            pay.paid.put(productId, orderId);
            pay.unfinished.put(orderId, productId);
            UserApp.post(() -> {
                receiver.platSucceedCallback(orderId);
                receiver.startNewOrderCallback(orderId);
            });
        } else {
            pay.failed.add(orderId);
            UserApp.post(() -> receiver.payFailedCallback(orderId, "not paid: " + desc));
        }
    }

    public static void getSubscriptionResultStatic(String productId, String extra) {
        PayManagerTemplate pay = getInstance();
        String orderId = pay.paid.getOrDefault(productId, "");
        int status = pay.pending.remove(productId) ? 3 : pay.paid.containsKey(productId) ? 1 : 0;
        String expires = status == 1 ? String.valueOf(System.currentTimeMillis() + 30L * 86400000) : "";
        UserApp.post(() -> UserApp.curApp().receiver.getSubscriptionResultCallBack(productId, expires, status, orderId));
    }

    /** The unconfirmed order of the product, or "". */
    public static String restoreProductStatic(String productId) {
        PayManagerTemplate pay = getInstance();
        String orderId = pay.paid.get(productId);
        return orderId != null && pay.unfinished.containsKey(orderId) ? orderId : "";
    }

    public static void buySuccessCallBackFormUserStatic(String orderId) {
        getInstance().unfinished.remove(orderId);
    }

    public static void fixOrderResultByPlatStatic(String orderId, String state, String msg) {
        Log.d("Pay", "fixOrderResult " + orderId + " " + state + " " + msg);
        buySuccessCallBackFormUserStatic(orderId);
    }

    /** Unconfirmed orders as orderId:productId:state, joined by commas. */
    public static String getAllUnFinishOrderIDStatic() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> order : getInstance().unfinished.entrySet()) {
            list.add(order.getKey() + ":" + order.getValue() + ":1");
        }
        return TextUtils.join(",", list);
    }

    public static void getFailedOrdersByPlatStatic() {
        Log.d("Pay", "getFailedOrdersByPlat " + getInstance().failed);
    }

    public static void getFixOrdersByPlatStatic() {
        Log.d("Pay", "getFixOrdersByPlat " + getInstance().unfinished.keySet());
    }

    public static void loadProductInfoStatic(String productIds) {
        Collections.addAll(getInstance().loaded, productIds.split(":"));
    }

    public static String getProductInfoStatic(String productId) {
        return getInstance().loaded.contains(productId) ? "{\"productId\":\"" + productId + "\"}" : "{}";
    }

    public void jumpLeisureSubject() {
        UserApp.open(new Intent(Intent.ACTION_VIEW, Uri.parse("leisure://center")));
    }

    public void exit(Activity act) {
        UserApp.dialog(act, "Exit", "Leave the game?", (dialog, which) -> act.finish());
    }
}
