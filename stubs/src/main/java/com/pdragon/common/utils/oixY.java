package com.pdragon.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's user facts: a new user has never updated the app (PackageInfo). */
public class oixY {
    public static oixY WV() {
        return new oixY();
    }

    public boolean dDGfy(Context ctx) {
        PackageInfo info = UserApp.packageInfo();
        return info.firstInstallTime == info.lastUpdateTime;
    }
}
