package com.pdragon.common.net;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's net config: CDN domains and global config from the meta-data. */
public class agUWs {
    public static agUWs hEO() {
        return new agUWs();
    }

    public String DmO(String cdnName) {
        return UserApp.meta(cdnName);
    }

    public String ySeb(String key, String defValue) {
        String value = UserApp.meta(key);
        return value == null ? defValue : value;
    }
}
