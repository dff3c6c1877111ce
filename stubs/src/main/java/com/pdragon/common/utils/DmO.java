package com.pdragon.common.utils;

import android.content.Context;

import com.pdragon.common.UserApp;

import java.util.Locale;

/** Stand-in for the vendor SDK's app facts: version from PackageInfo, country from the locale, channel name from the meta-data. */
public class DmO {
    public static String hwTn() {
        return UserApp.packageInfo().versionName;
    }

    public static String ySeb(Context ctx) {
        return Locale.getDefault().getCountry().toLowerCase(Locale.ROOT);
    }

    public static String cyWf(Context ctx) {
        return UserApp.meta("CHANNEL");
    }
}
