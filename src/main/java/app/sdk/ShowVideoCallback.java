/*
 * Receives the button status from VideoAdController.checkButtonStatus. A status of 2 plays the
 * video with a ShowVideoResultCallback that reads this object's fields. Any other status,
 * including null, calls UEtj.bNyq and reports 2 to the caller.
 */
package app.sdk;

import android.app.Activity;

import com.pdragon.app.util.UEtj;

import java.util.HashMap;

import app.callback.ValueCallback;

class ShowVideoCallback implements ValueCallback<Integer> {
    final VideoAdController owner;
    final Activity activity;
    final String orderId;
    final HashMap<String, Object> extras;
    final ValueCallback<Integer> callback;

    ShowVideoCallback(VideoAdController owner, Activity activity, String orderId, HashMap<String, Object> extras, ValueCallback<Integer> callback) {
        this.owner = owner;
        this.activity = activity;
        this.orderId = orderId;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public void onValue(Integer status) {
        // The null check comes first so that a null status falls to the else branch instead of
        // failing on unboxing.
        if (status != null && status == 2) {
            owner.showVideoWithCallback(activity, new ShowVideoResultCallback(this));
        } else {
            UEtj.bNyq(orderId, extras);
            if(callback != null) callback.onValue(2);
        }
    }
}
