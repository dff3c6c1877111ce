package com.pdragon.common.utils;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's channel: the id set is the id read; the name comes from the meta-data CHANNEL. */
public class mjs_2 {
    private int channelId;

    public static mjs_2 bNyq() {
        return UserApp.part(mjs_2.class, mjs_2::new);
    }

    public int UEtj() {
        return channelId;
    }

    public void tAsNI(int id) {
        channelId = id;
    }

    public String bQQN() {
        return UserApp.meta("CHANNEL");
    }

    public String auZ() {
        return UserApp.meta("CHANNEL");
    }
}
