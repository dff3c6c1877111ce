package com.wedobest.share;

import android.util.Log;

/** Stand-in for the vendor SDK's system share helper; Android's own share needs no setup. */
public class SystemShareHelper {
    public static SystemShareHelper getInstance() {
        return new SystemShareHelper();
    }

    public void init() {
        Log.d("Share", "system share ready");
    }
}
