package com.pdragon.ad;

/** Stand-in for the vendor SDK's ad switches: removing ads hides the banner and disallows videos. */
public class AdsManagerTemplateBase {
    public boolean bannerShown;
    public boolean adsRemoved;
    public boolean allowInter = true;

    public static boolean isAllowShowVideo() {
        return !AdsManagerTemplate.getInstance().adsRemoved;
    }

    public static void showBannerStatic(int source, boolean regularly, int weight) {
        AdsManagerTemplate ads = AdsManagerTemplate.getInstance();
        ads.bannerShown = !ads.adsRemoved;
    }

    public static void hideBannerStatic() {
        AdsManagerTemplate.getInstance().bannerShown = false;
    }

    public static void setRemoveAdsStatic() {
        AdsManagerTemplate.getInstance().adsRemoved = true;
        hideBannerStatic();
    }

    public static boolean isRemoveAdsStatic() {
        return AdsManagerTemplate.getInstance().adsRemoved;
    }

    public static void setRestoreAds() {
        AdsManagerTemplate.getInstance().adsRemoved = false;
    }
}
