package com.pdragon.common;

import android.app.Activity;

/** Stand-in for the vendor SDK's activity helper: online config from the manifest meta-data, feedback in a dialog. */
public class BaseActivityHelper {
    public static String getOnlineConfigParams(String key) {
        return UserApp.meta(key);
    }

    public static void showFeedback(Activity act) {
        UserApp.dialog(act, "Feedback", "Tell us what you think of the game.", null);
    }
}
