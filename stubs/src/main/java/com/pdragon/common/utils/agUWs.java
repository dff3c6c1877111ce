package com.pdragon.common.utils;

/** Stand-in for the vendor SDK's text resolver: each oldStr in the source becomes newStr. */
public class agUWs {
    public static String WV(String source, String oldStr, String newStr) {
        return source.replace(oldStr, newStr);
    }
}
