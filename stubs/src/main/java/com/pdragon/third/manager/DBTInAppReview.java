package com.pdragon.third.manager;

import android.content.Intent;
import android.net.Uri;

import com.pdragon.common.UserApp;

/** Stand-in for the vendor SDK's in-app review: opens the app's store page on the main activity. */
public class DBTInAppReview {
    public static void reviewToGooglePlay() {
        UserApp.open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + UserApp.curApp().getPackageName())));
    }
}
