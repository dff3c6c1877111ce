/*
 * Runs one scripted session under Robolectric: a bare activity stands in for the game screen, then
 * the game side sets a channel id, shows a rewarded video, places an order, filters text, reads
 * the age tip and shares the app, printing each answer. The video and order answers come back only
 * after the call returns, as work posted to the main looper. That is why the looper is idled after
 * each of those calls: without the idle, their callbacks would not have printed before the next
 * step runs.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.callback.AdsPayHelper;
import app.callback.PayResultCallback;
import app.sdk.PayManager;
import app.sdk.VideoAdController;

/**
 * The example: Robolectric plays the app that the manifest names (the SDK's host part) with one
 * activity, and the game's side calls a few jobs and prints what each gives back.
 * Run it with: mvn -B test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        // ChannelConfigTest maps id 2 to channel C and no other, so the next line is expected to
        // print true.
        AdsPayHelper.setChannelId(2);
        System.out.println("channel id " + AdsPayHelper.getChannelId() + ", channel C: " + AdsPayHelper.isChannelC());

        VideoAdController.getInstance().enable();
        VideoAdController.getInstance().showVideoAd(game, "reward-1",
                value -> System.out.println("rewarded video answered " + value + " (0 = played through)"));
        // Runs the posted video result, so the reward line prints before the order starts.
        shadowOf(Looper.getMainLooper()).idle();

        // Nothing marks vip_month as paid, so, as in PayTest's unpaidOrdersFail, the order is
        // expected to end in onFail rather than onSuccess.
        PayManager.getInstance().createOrder("vip_month", new PayResultCallback() {
            @Override
            public void onOrderStatus(String sku, int status, String orderId) {
                System.out.println("order " + sku + ": status " + status);
            }

            @Override
            public void onSuccess(String sku) {
                System.out.println("order " + sku + ": paid");
            }

            @Override
            public void onFail(String sku, String msg) {
                System.out.println("order " + sku + " failed: " + msg);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("sensitive words replaced: " + AdsPayHelper.replaceSensitiveWords("禁止赌博和外挂", "**"));
        Bundle settings = new Bundle();
        settings.putInt("UnderAgeLevel", 12);
        // This replaces the whole meta-data bundle, so any key set before is lost. The level is
        // stored as an int here, whereas AppTest.meta stores every value as its string form.
        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = settings;
        System.out.println("age tip: " + AdsPayHelper.getUnderAgeTip(1));

        AdsPayHelper.shareApp(game, "Come and play", "https://example.com/game");
        // shareApp returns nothing, so its effect is read as the activity it started.
        // getNextStartedActivity gives null when nothing was started, and the next line would then
        // throw.
        Intent shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("shared (" + shared.getAction() + "): " + shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
