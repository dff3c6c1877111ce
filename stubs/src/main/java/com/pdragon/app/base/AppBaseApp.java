package com.pdragon.app.base;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's base Application, the one the manifest names. */
public class AppBaseApp extends UserApp {
    public static AppBaseApp cur() {
        return (AppBaseApp) curApp();
    }
}
