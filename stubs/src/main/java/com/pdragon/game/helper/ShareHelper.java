package com.pdragon.game.helper;

import android.content.Intent;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's share: Android's ACTION_SEND with the text and link, on the main activity. */
public class ShareHelper {
    public static void shareApp(int shareType, String title, String name, String remark, String[] imgs) {
        UserApp.open(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, name + " " + remark));
    }

    public static void shareApp(int shareType, String title, String name, String remark, String[] imgs, int size) {
        shareApp(shareType, title, name, remark, imgs);
    }
}
