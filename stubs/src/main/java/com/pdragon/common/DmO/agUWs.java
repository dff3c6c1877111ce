package com.pdragon.common.DmO;

import android.app.Activity;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's privacy notice: a dialog whose OK accepts the policy. */
public class agUWs {
    private boolean accepted;

    public static void mjs(Activity act, int type, String extra, Object listener) {
        UserApp.dialog(act, "Privacy", "Please read and accept the privacy policy.",
                (dialog, which) -> UserApp.part(agUWs.class, agUWs::new).accepted = true);
    }

    public static boolean WV() {
        return UserApp.part(agUWs.class, agUWs::new).accepted;
    }
}
