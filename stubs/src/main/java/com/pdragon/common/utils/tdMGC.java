package com.pdragon.common.utils;

import android.text.TextUtils;

/** Stand-in for the vendor SDK's text-to-boolean reader: empty text gives the default. */
public class tdMGC {
    public static boolean bQQN(String text, boolean defValue) {
        return TextUtils.isEmpty(text) ? defValue : Boolean.parseBoolean(text);
    }
}
