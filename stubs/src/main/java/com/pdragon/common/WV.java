package com.pdragon.common;

/** Stand-in for the vendor SDK's number settings, read from the manifest meta-data. */
public class WV {
    public static int bQQN(String key, int defValue) {
        String value = UserApp.meta(key);
        return value == null ? defValue : Integer.parseInt(value);
    }
}
