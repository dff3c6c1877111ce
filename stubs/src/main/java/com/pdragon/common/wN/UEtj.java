package com.pdragon.common.wN;

import android.app.Activity;

import com.pdragon.common.UserApp;
import com.pdragon.common.WV;

/** Stand-in for the vendor SDK's age notice: the level from the meta-data UnderAgeLevel, the alert in a dialog. */
public class UEtj {
    public static int wN() {
        return WV.bQQN("UnderAgeLevel", 0);
    }

    public static void dDGfy(Activity act) {
        UserApp.dialog(act, "Age notice", "This game suits players aged " + wN() + " and over.", null);
    }
}
