/*
 * Checks how AdsPayHelper derives the channel, config values, CDN domain, location and app facts
 * from the channel id, RuntimeFlags.remoteFlag and the application's meta-data. It also checks
 * that ChannelManager reuses its channel. remoteFlag is static, so it is turned off after every
 * test; the remote mode tried in the first test then does not carry over. Meta-data set through
 * AppTest.meta belongs to the application of one Robolectric test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

import app.callback.AdsPayHelper;
import app.callback.RuntimeFlags;
import app.channel.ChannelManager;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class ChannelConfigTest extends AppTest {

    @After
    public void localChannel() {
        RuntimeFlags.remoteFlag = false;
    }

    /**
     * Joins the letter of every channel check that is true. Exactly one letter therefore proves
     * the checks exclude each other; a result such as "CD" would show two checks overlapping.
     */
    private static String channels() {
        return (AdsPayHelper.isChannelA() ? "A" : "") + (AdsPayHelper.isChannelB() ? "B" : "")
                + (AdsPayHelper.isChannelC() ? "C" : "") + (AdsPayHelper.isChannelD() ? "D" : "");
    }

    @Test
    public void channelIdsMapToOneChannelLocallyAndRemotely() {
        // Each id is tried with the flag off and on. Ids 3, 2 and 1 give D, C and B, while 0 and
        // -1 both give A. getChannelId still returns -1 as set, not 0.
        for (boolean remote : new boolean[]{false, true}) {
            RuntimeFlags.remoteFlag = remote;
            int[] ids = {3, 2, 1, 0, -1};
            String[] expected = {"D", "C", "B", "A", "A"};
            for (int i = 0; i < ids.length; i++) {
                AdsPayHelper.setChannelId(ids[i]);
                assertEquals(ids[i], AdsPayHelper.getChannelId());
                assertEquals(expected[i], channels());
            }
        }
    }

    @Test
    public void channelNamesAndXiaomi() {
        // The plain activity has the manifest's package and fails the channel check. The anonymous
        // activity passes by overriding only getPackageName. After the CHANNEL meta-data is set,
        // the plain activity passes too, so either the package name or the channel name is enough.
        assertFalse(AdsPayHelper.isXiaomiChannel(activity()));
        assertTrue(AdsPayHelper.isXiaomiChannel(new Activity() {
            @Override
            public String getPackageName() {
                return "com.game.xm";
            }
        }));
        meta("CHANNEL", "XiaoMi");
        assertEquals("XiaoMi", AdsPayHelper.getChannel());
        assertEquals("XiaoMi", AdsPayHelper.getChannelName(app()));
        assertTrue(AdsPayHelper.isXiaomiChannel(activity()));
    }

    @Test
    public void onlyAnOldUserIsResetToChannelA() {
        AdsPayHelper.setChannelId(2);
        // A fresh install is not an old user, so the reset keeps id 2. Moving lastUpdateTime
        // forward by 1000 ms makes isOldUser true, and the reset then sets -1, which maps to
        // channel A.
        AdsPayHelper.resetChannelForOldUser();
        assertEquals(2, AdsPayHelper.getChannelId());
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).lastUpdateTime += 1000;
        assertTrue(AdsPayHelper.isOldUser());
        AdsPayHelper.resetChannelForOldUser();
        assertEquals(-1, AdsPayHelper.getChannelId());
        assertTrue(AdsPayHelper.isChannelA());
    }

    @Test
    public void configFallsBackToItsDefaults() {
        // The two lookups fall back differently. getOnlineConfigOrDefault returns the caller's
        // default, while getConfigWithDefault gives "default" when the default passed is empty.
        // Once the key is set, both return the stored "6".
        assertEquals("def", AdsPayHelper.getOnlineConfigOrDefault(app(), "price", "def"));
        assertEquals("default", AdsPayHelper.getConfigWithDefault("price", ""));
        meta("price", "6");
        assertEquals("6", AdsPayHelper.getOnlineConfigOrDefault(app(), "price", "def"));
        assertEquals("6", AdsPayHelper.getConfigWithDefault("price", "def"));
        assertFalse(AdsPayHelper.isHiddenComment(app()));
        // isHiddenComment becomes true only once APPVER_TYPE holds this value.
        meta("APPVER_TYPE", "X_HIDDEN_COMMENT0");
        assertTrue(AdsPayHelper.isHiddenComment(app()));
    }

    @Test
    public void cdnDomainFollowsTheLocation() {
        meta("cdn-hz", "hz.cdn");
        meta("cdn-xjp", "xjp.cdn");
        // With no AppLocation the hz domain is chosen, and AppLocation 1 switches to xjp.
        // getGameCdnDomain, given the hz key, still answers hz.cdn after the switch, so it does
        // not follow the location.
        assertEquals("hz.cdn", AdsPayHelper.getCdnDomain());
        meta("AppLocation", 1);
        assertEquals("xjp.cdn", AdsPayHelper.getCdnDomain());
        assertEquals("hz.cdn", AdsPayHelper.getGameCdnDomain("cdn-hz"));
    }

    @Test
    public void textIsResolved() {
        // The second argument is replaced by the third, so "v1-final" becomes "v2-final";
        // processText puts "Android" where the system marker stands.
        assertEquals("v2-final", AdsPayHelper.resolveString("v1-final", "v1", "v2"));
        assertEquals("Android 版", AdsPayHelper.processText("_system_ 版"));
    }

    @Test
    public void appAndDeviceFacts() {
        assertEquals("1.0", AdsPayHelper.getAppVersion());
        meta("InstallType", 2);
        meta("ChannelLevel", 3);
        // meta stored both values as strings, yet the getters return them as ints.
        assertEquals(2, AdsPayHelper.getInstallType());
        assertEquals(3, AdsPayHelper.getAppChannelLevel());
        assertTrue(AdsPayHelper.isNetworkAvailable(app()));
        Locale.setDefault(Locale.JAPAN);
        // The country code follows the default locale: JAPAN gives "JP". isLocationChina does not
        // follow it: with the locale still JAPAN, only AppLocation 1 turns it true.
        assertEquals("JP", AdsPayHelper.getCountryCode());
        assertFalse(AdsPayHelper.isLocationChina());
        meta("AppLocation", 1);
        assertTrue(AdsPayHelper.isLocationChina());
    }

    @Test
    public void channelManagerKeepsItsFirstChannel() {
        ChannelManager manager = new ChannelManager(new BinaryMessenger() {
        });
        MethodChannel channel = manager.getChannel();
        assertNotNull(channel);
        // Asking for a channel under another name hands back the very object created first, so the
        // first channel is kept.
        assertSame(channel, manager.obtainChannel("other"));
    }
}
