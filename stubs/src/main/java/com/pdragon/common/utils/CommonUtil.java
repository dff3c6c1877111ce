package com.pdragon.common.utils;

import com.pdragon.ad.AdsManagerTemplate;

/** Stand-in for the vendor SDK's common switch: whether interstitials may show. */
public class CommonUtil {
    public static void setAllowShowInter(boolean allow) {
        AdsManagerTemplate.getInstance().allowInter = allow;
    }
}
