package com.pdragon.app.util;

import android.content.Context;
import android.util.Log;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's log helper and its meta-data reader. */
public class uVAE {
    public static void UEtj(String msg) {
        Log.d("DBT", msg);
    }

    public static void WV(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static String mjs(Context ctx, String key) {
        return UserApp.meta(key);
    }
}
