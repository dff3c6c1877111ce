/*
 * Checks PayManager and the pay calls of AdsPayHelper against PayManagerTemplate. That class fails
 * every order until a test calls markPaid, and answers status 3 once after markPending. Results
 * arrive as posted main-looper work, so steps idle the looper, and after() moves the clock on so
 * that delayed follow-ups run. The manager's product orders are cleared before each test, and
 * callback calls are recorded as strings to compare in order.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pdragon.ad.PayManagerTemplate;
import com.pdragon.app.base.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.AdsPayHelper;
import app.callback.PayResultCallback;
import app.sdk.PayManager;

public class PayTest extends AppTest {
    private final PayManager pay = PayManager.getInstance();
    private final List<String> calls = new ArrayList<>();
    private final PayResultCallback callback = new PayResultCallback() {
        @Override
        public void onOrderStatus(String sku, int status, String orderId) {
            calls.add("status " + sku + " " + status);
        }

        @Override
        public void onSuccess(String sku) {
            calls.add("success " + sku);
        }

        @Override
        public void onFail(String sku, String msg) {
            calls.add("fail " + sku + " " + msg);
        }
    };

    @Before
    public void noOrders() {
        pay.getProductOrders().clear();
    }

    private static PayManagerTemplate billing() {
        return PayManagerTemplate.getInstance();
    }

    /**
     * Idles the main looper while moving its clock forward by the given seconds, which runs any
     * work posted with a delay up to that time.
     */
    private static void after(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Counts Pay-tagged log lines that begin with the given text; this is how the platform
     * queries, which return nothing, are observed.
     */
    private static int logged(String start) {
        return (int) ShadowLog.getLogsForTag("Pay").stream().filter(log -> log.msg.startsWith(start)).count();
    }

    @Test
    public void unpaidOrdersFail() {
        assertTrue(AdsPayHelper.isSupportPay());
        pay.createOrder("vip", callback);
        idle();
        pay.createOrderAndBuy("vip", callback);
        idle();
        assertEquals(Arrays.asList("fail vip not paid: vip订阅", "fail vip not paid: vip订阅"), calls);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPaidOrderIsConfirmedAfterItsStatus() {
        // For a paid product, createOrder reports status 1 and shows the success toast but does
        // not call onSuccess; createOrderAndBuy adds onSuccess. After either call, no order for
        // the product is left pending.
        billing().markPaid("vip");
        pay.createOrder("vip", callback);
        idle();
        assertEquals(app().getString(R.string.app_pay_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("status vip 1"), calls);
        assertFalse(pay.hasPendingOrder("vip"));
        pay.createOrderAndBuy("vip", callback);
        idle();
        assertEquals(Arrays.asList("status vip 1", "success vip"), calls);
        assertFalse(pay.hasPendingOrder("vip"));
    }

    @Test
    public void subscriptionStatusThreeIsAskedAgainASecondLater() {
        billing().markPaid("vip");
        // Creates order1 for vip and leaves it unconfirmed. markPending then makes the next status
        // query answer 3. That answer calls nothing and keeps the order pending, and one second
        // later the query is repeated.
        AdsPayHelper.orderVip("vip", null);
        billing().markPending("vip");
        pay.updateSubStatus("vip", callback);
        idle();
        assertTrue(calls.isEmpty());
        assertTrue(pay.hasPendingOrder("vip"));
        // The repeated vip query now answers 1: it reports the status and confirms order1. gold
        // was marked pending but never paid, so its repeat answers 0 and is still reported.
        after(1);
        assertFalse(pay.hasPendingOrder("vip"));
        billing().markPending("gold");
        pay.checkSubStatus("order9", "gold", callback);
        after(1);
        assertEquals(Arrays.asList("status vip 1", "status gold 0"), calls);
        int[] status = new int[1];
        // gold is unpaid, so status 0 arrives and the lambda stores 0 + 10.
        AdsPayHelper.getSubscriptionResult("gold", (sku, expires, i, orderId) -> status[0] = i + 10);
        idle();
        assertEquals(10, status[0]);
        // gold has no unconfirmed order, so the answer is the empty string.
        assertEquals("", AdsPayHelper.restoreProduct("gold"));
        activity();
        AdsPayHelper.manageSubscription();
        assertTrue(nextStarted().getDataString().contains("sku=&package=com.pdragon.app.base"));
    }

    @Test
    public void unfinishedOrdersAreRecoveredAndFixed() {
        billing().markPaid("vip");
        billing().markPaid("gold");
        // vip is paid, so this creates order1, which stays unconfirmed.
        AdsPayHelper.orderVip("vip", null);
        idle();
        assertTrue(pay.hasPendingOrder("vip"));
        // Rebuilds the product-to-order map from the unconfirmed orders, which here are just vip
        // with order1.
        pay.restoreUnfinishedOrders();
        assertEquals(Map.of("vip", "order1"), pay.getProductOrders());
        AdsPayHelper.orderVip("gold", null);
        idle();
        pay.recoverOrders();
        // gold's order took the next number, order2. recoverOrders adds it and asks the platform
        // once for fixes and once for failed orders.
        assertEquals(Map.of("vip", "order1", "gold", "order2"), pay.getProductOrders());
        assertEquals(1, logged("getFixOrdersByPlat"));
        assertEquals(1, logged("getFailedOrdersByPlat"));
        after(6);
        // Six seconds later the failed orders are asked for a second time.
        assertEquals(2, logged("getFailedOrdersByPlat"));
        pay.fixOrderResult("order1");
        // fixOrderResult confirms order1, so vip is no longer pending; the direct fetch afterwards
        // is the third query for failed orders.
        assertFalse(pay.hasPendingOrder("vip"));
        PayManager.fixOrdersOnPlatform();
        pay.fetchFailedOrders();
        assertEquals(3, logged("getFailedOrdersByPlat"));
        pay.putExtra("from", "shop");
        assertEquals("shop", pay.getExtras().get("from"));
    }

    @Test
    public void productInfoIsAClosedJsonArray() {
        pay.loadProductInfo("vip:gold");
        // Only ids that were loaded produce an object; the ids split on colons become entries of a
        // bracketed array.
        assertEquals("[{\"productId\":\"vip\"},{\"productId\":\"gold\"}]", pay.buildProductInfoJson("vip:gold"));
        assertEquals("[{\"productId\":\"gold\"}]", pay.buildProductInfoJson("gold"));
        // An empty id list gives an empty array, not an array holding an empty object.
        assertEquals("[]", pay.buildProductInfoJson(""));
    }
}
