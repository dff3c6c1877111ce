package com.pdragon.ad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.pdragon.common.UserApp;

/**
 * Stand-in for the vendor SDK's ad manager: a video is ready and plays through (play status 1)
 * unless a test makes it not ready or failing (play status 0); the interstitial asked for is
 * recorded when interstitials are allowed and ads are not removed.
 */
public class AdsManagerTemplate extends AdsManagerTemplateBase {
    public boolean videoReady = true;
    public boolean videoFails;
    public String interstitial;

    public static AdsManagerTemplate getInstance() {
        return UserApp.part(AdsManagerTemplate.class, AdsManagerTemplate::new);
    }

    public boolean isVideoReady(Context act) {
        return videoReady;
    }

    public void showVideo(Activity act, int callBackCode) {
        int status = videoReady && !videoFails ? 1 : 0;
        UserApp.post(() -> UserApp.curApp().receiver.afterVideo(status));
    }

    public void showInterstitialAtOnce(String type) {
        if (allowInter && !adsRemoved) interstitial = type;
    }

    public void trackVideo(int step) {
        Log.d("Ads", "trackVideo " + step);
    }
}
