package com.pdragon.app.util;

import com.wedobest.common.statistic.dDGfy;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the vendor SDK's pay and video events, each sent to the statistics. */
public class UEtj {
    /** The interstitial type that a game's own request names. */
    public static String agUWs = "game";

    public static void DmO(String productId) {
        event("pay_start", productId, null);
    }

    public static void izL(String productId) {
        event("pay_success", productId, null);
    }

    public static void hEO(String productId) {
        event("pay_fail", productId, null);
    }

    public static void auZ(String orderId, Map<String, Object> extras) {
        event("video_request", orderId, extras);
    }

    public static void bNyq(String orderId, Map<String, Object> extras) {
        event("video_unavailable", orderId, extras);
    }

    public static void Uvu(String orderId, Map<String, Object> extras) {
        event("video_result", orderId, extras);
    }

    public static void JgaFV(String orderId, Map<String, Object> extras) {
        event("video_fail", orderId, extras);
    }

    public static void oixY(String orderId, Map<String, Object> extras) {
        event("video_complete", orderId, extras);
    }

    private static void event(String eventId, String id, Map<String, Object> extras) {
        HashMap<String, Object> params = extras == null ? new HashMap<>() : new HashMap<>(extras);
        params.put("id", id);
        dDGfy.TnP(eventId, params);
    }
}
