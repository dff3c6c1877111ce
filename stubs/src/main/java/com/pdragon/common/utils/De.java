package com.pdragon.common.utils;

import android.app.Activity;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's privacy update notice, shown in a dialog. */
public class De {
    public static void uVAE(Activity act, String packageName, String channel, boolean force) {
        UserApp.dialog(act, "Privacy update", "The privacy policy of " + packageName + " (" + channel + ") has changed.", null);
    }
}
