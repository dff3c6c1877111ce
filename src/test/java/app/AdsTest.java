/*
 * Checks VideoAdController and the ad calls of AdsPayHelper against AdsManagerTemplate, whose
 * public fields a test flips to make a video unready or failing. Before each test a fresh activity
 * is built and the controller is enabled. isShowing is a static flag, so it is cleared after every
 * test; a test that sets it then cannot leak into the next. Video answers are collected in a list
 * after the main looper is idled, and compared in call order.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pdragon.ad.AdsManagerTemplate;
import com.pdragon.app.util.UEtj;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.callback.AdsPayHelper;
import app.sdk.VideoAdController;

public class AdsTest extends AppTest {
    private final VideoAdController video = VideoAdController.getInstance();
    private final List<Integer> answers = new ArrayList<>();
    private Activity act;

    @Before
    public void enable() {
        act = activity();
        video.enable();
    }

    @After
    public void notShowing() {
        VideoAdController.isShowing = false;
    }

    private static AdsManagerTemplate ads() {
        return AdsManagerTemplate.getInstance();
    }

    @Test
    public void rewardedVideoAnswersPlayedFailedOrNotAvailable() {
        video.showVideoAd(act, "o1", answers::add);
        idle();
        ads().videoFails = true;
        video.showVideoWithEvent(act, "o2", new HashMap<>(), answers::add);
        idle();
        // videoFails stays set from the step before, so o3 is both failing and not ready. It still
        // answers 2: the not-ready answer wins over the failure answer 1.
        ads().videoReady = false;
        video.showVideoAd(act, "o3", answers::add);
        idle();
        assertEquals(Arrays.asList(0, 1, 2), answers);
    }

    @Test
    public void buttonStatusReadinessAndTracking() {
        video.checkButtonStatus(answers::add);
        assertTrue(video.isVideoReady2());
        video.reportVideoTracking();
        ads().videoReady = false;
        video.checkButtonStatus(answers::add);
        assertFalse(video.isVideoReady2());
        // After removeAds the button status becomes 0, even though videoReady is still false,
        // which on its own gave 1 just before.
        AdsPayHelper.removeAds();
        video.checkButtonStatus(answers::add);
        assertEquals(Arrays.asList(2, 1, 0), answers);
        // ShadowLog keeps every line logged during the test, so this count includes any Ads-tagged
        // line from the calls above, not only the one from reportVideoTracking.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }

    @Test
    public void disabledControllerDoesNothingAndAShowingVideoAnswersAtOnce() {
        // While disabled, no call answers, isVideoReady2 is false and showInterstitial refuses.
        video.disable();
        video.checkButtonStatus(answers::add);
        video.showVideoAd(act, "o1", answers::add);
        idle();
        assertFalse(video.isVideoReady2());
        assertFalse(video.showInterstitial(act));
        assertTrue(answers.isEmpty());
        video.enable();
        // With isShowing set, a video that is not ready still counts as ready: the button status
        // is 2 and the show request answers 1.
        VideoAdController.isShowing = true;
        ads().videoReady = false;
        video.checkButtonStatus(answers::add);
        video.showVideoAd(act, "o2", answers::add);
        idle();
        assertTrue(video.isVideoReady2());
        assertEquals(Arrays.asList(2, 1), answers);
    }

    @Test
    public void bannerAndInterstitial() {
        video.showBanner();
        assertTrue(ads().bannerShown);
        // preloadVideo is expected to take the banner down, because bannerShown is false after it.
        video.preloadVideo();
        assertFalse(ads().bannerShown);
        AdsPayHelper.showBanner(1, true, 0);
        assertTrue(ads().bannerShown);
        AdsPayHelper.hideBanner();
        assertFalse(ads().bannerShown);
        assertTrue(video.showInterstitial(act));
        assertEquals(UEtj.agUWs, ads().interstitial);
        // A null place leads to an empty interstitial type being requested, while the controller's
        // own call requests UEtj.agUWs.
        assertTrue(AdsPayHelper.showInterstitial(act, null));
        assertEquals("", ads().interstitial);
    }

    @Test
    public void removedAdsStayAwayUntilRestored() {
        assertFalse(AdsPayHelper.isAdsRemoved());
        AdsPayHelper.showBanner(1, true, 0);
        AdsPayHelper.removeAds();
        assertTrue(AdsPayHelper.isAdsRemoved());
        assertFalse(ads().bannerShown);
        AdsPayHelper.showBanner(1, true, 0);
        AdsPayHelper.showInterstitial(act, "level");
        assertFalse(ads().bannerShown);
        // Still null because the interstitial call records nothing while ads are removed.
        assertNull(ads().interstitial);
        // restoreAds only lifts the block; the banner that removeAds hid stays hidden until
        // showBanner is called again.
        AdsPayHelper.restoreAds();
        assertFalse(AdsPayHelper.isAdsRemoved());
        AdsPayHelper.showBanner(1, true, 0);
        assertTrue(ads().bannerShown);
    }
}
