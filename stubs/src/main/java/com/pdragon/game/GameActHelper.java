package com.pdragon.game;

import android.text.TextUtils;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's game helper: asks the app's sensitive-word provider, words joined with commas. */
public class GameActHelper {
    public static String checkSensitiveWord(String text) {
        return TextUtils.join(",", UserApp.curApp().sensitiveWordProvider.getSensitiveWord(text));
    }
}
