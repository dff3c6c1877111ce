/*
 * Singleton that gates video, banner and interstitial calls behind an enabled flag, which is false
 * until enable() is called. While disabled, most methods return without invoking their callback. A
 * video show takes three hops: showVideoWithEvent asks checkButtonStatus for the status,
 * ShowVideoCallback plays the video through showVideoWithCallback on status 2, and
 * ShowVideoResultCallback reports the outcome. The public static isShowing flag cuts these steps
 * short, and this class only reads it.
 */
package app.sdk;

import android.app.Activity;

import com.pdragon.ad.AdsManagerTemplate;
import com.pdragon.ad.IVideoButtonStatusCallback;
import com.pdragon.ad.IVideoPlayStatusCallback;
import com.pdragon.app.base.AppBaseApp;
import com.pdragon.app.util.UEtj;
import com.pdragon.app.util.uVAE;

import java.util.HashMap;
import java.util.Map;

import app.callback.AdsPayHelper;
import app.callback.ValueCallback;

public class VideoAdController {


    public static boolean isShowing = false;

    private static VideoAdController instance;
    private boolean enabled = false;

    private VideoAdController() {
    }

    public static VideoAdController getInstance() {
        if (instance == null) {
            synchronized (VideoAdController.class) {
                if (instance == null) {
                    instance = new VideoAdController();
                }
            }
        }
        return instance;
    }

    public void enable(){
        enabled = true;
    }

    public void disable(){
        enabled = false;
    }


    /**
     * Reports 2 at once while a video is showing. Otherwise only the first status from the helper
     * is forwarded to each call. callbackSent is one field shared by all calls: it only records
     * that a status arrived since the last call started.
     */
    public void checkButtonStatus(ValueCallback<Integer> callback){
        // While disabled, the callback is never invoked, so the caller gets no answer.
        if(!enabled) return;
        callbackSent = false;
        if(isShowing){
            callback.onValue(2);
            return;
        }
        AdsPayHelper.checkVideoButtonStatus(new IVideoButtonStatusCallback() {
            private boolean sent = false;

            @Override
            public void onVideoButtonStatus(int status) {
                uVAE.WV("AD", "getVideoButtonStatus onVideoButtonStatus:"+status);
                // only the first status is forwarded
                if(!sent) {
                    sent = true;
                    callback.onValue(status);
                }
                callbackSent = true;
            }
        });
    }


    /**
     * trackVideo(1) is sent on every enabled call, and trackVideo(2) is also sent when a video is
     * ready or showing. Exceptions are printed and not rethrown.
     */
    public void reportVideoTracking() {
        if(!enabled) return;
        try {
            AdsManagerTemplate.getInstance().trackVideo(1);
            if (isVideoReady2()) {
                AdsManagerTemplate.getInstance().trackVideo(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * UEtj.auZ and trackVideo(3) run before the isShowing check, so they are recorded even when
     * the call returns 1 early. The callback is invoked directly on that path, so it must not be
     * null there. Later steps check for null.
     */
    public void showVideoWithEvent(Activity activity, String orderId, HashMap<String, Object> extras, ValueCallback<Integer> callback) {
        if(!enabled) return;
        UEtj.auZ(orderId, extras);
        AdsManagerTemplate.getInstance().trackVideo(3);
        if(isShowing) {
            callback.onValue(1);
            return;
        }
        checkButtonStatus(new ShowVideoCallback(this, activity, orderId, extras, callback));
    }
    public void showVideoAd(Activity activity, String orderId, ValueCallback<Integer> callback) {
        showVideoWithEvent(activity, orderId,null,  callback);
    }

    public boolean callbackSent = false;
    /**
     * Keys are the anonymous play-status listeners, matched by identity. Each entry lives until
     * its listener reports play status 0 or 1.
     */
    Map<IVideoPlayStatusCallback, ValueCallback<Integer>> pendingCallbacks = new HashMap<>();



    /**
     * Only hides the banner and does not check enabled.
     */
    public void preloadVideo() {
        AdsPayHelper.hideBanner();
    }

    public void showBanner() {
        if(!enabled) return;
        AdsPayHelper.showBanner(1, true, 0);
    }

    /**
     * Returns false while disabled and true while a video is showing. Otherwise it asks the ads
     * template about the main activity.
     */
    public boolean isVideoReady2(){
        if(!enabled) return false;
        if (isShowing) return true;
        return AdsManagerTemplate.getInstance().isVideoReady(AppBaseApp.cur().getMainAct());
    }


    /**
     * Returns true whenever enabled, whatever the interstitial outcome.
     */
    public boolean showInterstitial(Activity activity){
        if(!enabled) return false;
        AdsPayHelper.showInterstitial(activity, UEtj.agUWs);
        uVAE.WV("AD", "插屏插屏展示结果$result");
        return true;
    }

    void showVideoWithCallback(Activity activity, ValueCallback<Integer> callback){
        if(!enabled) return;
        if (pendingCallbacks == null) {
            pendingCallbacks = new HashMap<>();
        }
        if(isShowing){
            callback.onValue(1);
            return;
        }
        IVideoPlayStatusCallback playStatusCallback = new IVideoPlayStatusCallback() {
            @Override
            public void onVideoPlayStatus(int playStatus) {
                uVAE.WV("AD", "showVideo onVideoPlayStatus:"+playStatus);
                if(pendingCallbacks.containsKey(this)) {
                    uVAE.WV("AD", "showVideo containsKey:"+playStatus);
                    ValueCallback<Integer> cb =  pendingCallbacks.get(this);
                    if(cb != null) {
                        uVAE.WV("AD", "result != null:"+playStatus);
                        // play status 0 reports 1, play status 1 reports 0
                        if(playStatus == 0) {
                            cb.onValue(1);
                            pendingCallbacks.remove(this);
                        }else if(playStatus == 1) {
                            cb.onValue(0);
                            pendingCallbacks.remove(this);
                        }
                    }
                }

            }
        };
        // The entry is stored before the show starts, so the listener finds its callback even if
        // it reports straight away. Play statuses other than 0 and 1 keep the entry for later
        // reports.
        pendingCallbacks.put(playStatusCallback, callback);
        AdsPayHelper.showVideoAd(activity, 1, playStatusCallback);
    }

}
