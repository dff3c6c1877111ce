package com.wedobest.common.statistic;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

/** Stand-in for the vendor SDK's statistics: each event goes to the log with its id and parameters. */
public class dDGfy {
    public static void TnP(String eventId, HashMap<String, Object> params) {
        Log.i("Statistic", eventId + " " + params);
    }

    public static void ySeb(Context ctx, String eventId, String label) {
        Log.i("Statistic", eventId + " " + label);
    }

    public static void izL(Context ctx, String eventId, String label, int count, int duration) {
        Log.i("Statistic", eventId + " " + label + " count:" + count + " duration:" + duration);
    }
}
