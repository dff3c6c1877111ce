package com.pdragon.common.utils;

import android.content.Context;

import com.pdragon.common.WV;

/** Stand-in for the vendor SDK's install facts: install type and channel level from the meta-data. */
public class UEtj {
    public static UEtj WV() {
        return new UEtj();
    }

    public int mjs(Context ctx) {
        return WV.bQQN("InstallType", 0);
    }

    public int hwTn() {
        return WV.bQQN("ChannelLevel", 0);
    }
}
