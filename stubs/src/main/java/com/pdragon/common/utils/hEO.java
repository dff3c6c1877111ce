package com.pdragon.common.utils;

/** Stand-in for the vendor SDK's system text: the placeholder _system_ names this system. */
public class hEO {
    public static String bQQN(String content) {
        return content.replace("_system_", "Android");
    }
}
