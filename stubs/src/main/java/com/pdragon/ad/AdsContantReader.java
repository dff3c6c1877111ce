package com.pdragon.ad;

import com.pdragon.common.UserApp;
import com.pdragon.common.utils.tdMGC;

/** Stand-in for the vendor SDK's ads constants, read from the manifest meta-data. */
public class AdsContantReader {
    public static boolean getAdsContantValueBool(String key, boolean defValue) {
        return tdMGC.bQQN(UserApp.meta(key), defValue);
    }
}
