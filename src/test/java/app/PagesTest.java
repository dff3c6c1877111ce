/*
 * Checks the screens, dialogs, intents, log lines and text helpers of AdsPayHelper only through
 * their visible effects. These are Robolectric's latest alert dialog, the next started intent and
 * the log lines. Meta-data set inside a test switches features on or off, such as the pay-exit
 * dialog, sharing and the age icon. Each test starts from an activity built just before it.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pdragon.ad.AdsManagerTemplate;
import com.pdragon.app.privacy.RecallPrivacyActivity;
import com.pdragon.common.UserApp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import app.callback.AdsPayHelper;
import app.sensitive.ShareAdapter;

public class PagesTest extends AppTest {
    /**
     * The full warning text every age tip begins with; the tests compare whole strings, so a
     * change to the warning has to be made here as well.
     */
    private static final String WARNING = "抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。";
    private Activity act;

    @Before
    public void mainActivity() {
        act = activity();
    }

    private static String lastMessage() {
        // Throws if no dialog has been shown yet; only the newest dialog's message is read.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static String sharedText() {
        // nextStarted gives null if nothing was started, which makes the next line throw. The
        // action check makes a share that opened something else fail here, before its text is
        // read.
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        return intent.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void payExitAndGameCentre() {
        assertFalse(AdsPayHelper.shouldShowPayExit());
        assertFalse(AdsPayHelper.isOppoCenterEnabled());
        meta("ShowPayExit", true);
        meta("canShowOppoGameCenter", true);
        // Both flags are false by default and turn true when meta stores them as the string
        // "true".
        assertTrue(AdsPayHelper.shouldShowPayExit());
        assertTrue(AdsPayHelper.isOppoCenterEnabled());
        AdsPayHelper.openOppoLeisureCenter();
        assertEquals("leisure://center", nextStarted().getDataString());
        // With these flags set, asking for the level interstitial leaves nothing recorded.
        AdsPayHelper.showInterstitial(act, "level");
        assertNull(AdsManagerTemplate.getInstance().interstitial);
        AdsPayHelper.showPayExitDialog(act);
        // Pressing OK on the exit dialog is what finishes the activity.
        clickOk();
        assertTrue(act.isFinishing());
    }

    @Test
    public void privacyIsAcceptedInItsDialogAndItsPagesOpen() {
        assertFalse(AdsPayHelper.isPolicyAccepted());
        AdsPayHelper.showUserPrivacy(act);
        // Pressing OK in the privacy dialog is what turns both acceptance checks true.
        clickOk();
        assertTrue(AdsPayHelper.isPolicyAccepted());
        assertTrue(AdsPayHelper.isPrivacyAccepted(act));
        meta("CHANNEL", "huawei");
        AdsPayHelper.showPrivacyUpdate(act);
        // The update dialog's message carries the current CHANNEL value in parentheses.
        assertTrue(lastMessage().contains("(huawei)"));
        AdsPayHelper.openRevokePrivacy(act);
        assertEquals(RecallPrivacyActivity.class.getName(), nextStarted().getComponent().getClassName());
        AdsPayHelper.openPrivacyPolicy(act);
        assertEquals("https://example.com/privacy", nextStarted().getDataString());
        AdsPayHelper.openTermsOfService(act);
        assertEquals("https://example.com/terms", nextStarted().getDataString());
        // A null intent starts nothing and must not throw; nextStarted then gives null.
        AdsPayHelper.startActivitySafely(act, null);
        assertNull(nextStarted());
    }

    @Test
    public void permissionSettingsOpenOnlyOnXiaomi() {
        ShadowBuild.setManufacturer("Google");
        // With the first manufacturer nothing starts. With the second, the permission editor
        // action opens, carrying the activity's package name under extra_pkgname.
        AdsPayHelper.openPermissionSettings(act);
        assertNull(nextStarted());
        ShadowBuild.setManufacturer("Xiaomi");
        AdsPayHelper.openPermissionSettings(act);
        Intent intent = nextStarted();
        assertEquals("miui.intent.action.APP_PERM_EDITOR", intent.getAction());
        assertEquals(act.getPackageName(), intent.getStringExtra("extra_pkgname"));
    }

    @Test
    public void ratingStoreAndShare() {
        // Without AppLocation the privacy dialog is shown. With AppLocation 1 the same call opens
        // the store page of the app's package, which appears only after the looper is idled.
        AdsPayHelper.rateOrPrivacy(act);
        assertTrue(lastMessage().startsWith("The privacy policy"));
        meta("AppLocation", 1);
        AdsPayHelper.rateOrPrivacy(act);
        idle();
        assertEquals("market://details?id=com.pdragon.app.base", nextStarted().getDataString());
        AdsPayHelper.openStorePage(act, "Play");
        // openStorePage shares the given label and the store link, separated by one space, just as
        // shareApp joins its text and link.
        assertEquals("Play https://play.google.com/store/apps/details?id=com.pdragon.app.base", sharedText());
        AdsPayHelper.shareApp(act, "Join me", "https://game");
        assertEquals("Join me https://game", sharedText());
        assertTrue(UserApp.curApp().shareProvider instanceof ShareAdapter);
        // The app's shareProvider produces the same text and link; the other arguments do not
        // appear in the shared text.
        UserApp.curApp().shareProvider.shareApp(0, "", "Hi", "https://game", new String[]{""}, 1);
        assertEquals("Hi https://game", sharedText());
        assertTrue(AdsPayHelper.isShareEnabled());
        meta("ShowShare", false);
        assertFalse(AdsPayHelper.isShareEnabled());
    }

    @Test
    public void ageTipShowsOnlyWithoutTheIcon() {
        // With no level set, the tip is the warning alone. For level 12 before the locale is
        // changed, getUnderAgeLevel reports 0, yet the tip adds the age notice: style 0 puts a
        // line break inside the notice and style 1 does not.
        assertEquals(WARNING, AdsPayHelper.getUnderAgeTip(0));
        meta("UnderAgeLevel", 12);
        assertEquals(0, AdsPayHelper.getUnderAgeLevel());
        assertEquals(WARNING + "适龄提示：\n本游戏适合12岁以上用户", AdsPayHelper.getUnderAgeTip(0));
        assertEquals(WARNING + "适龄提示：本游戏适合12岁以上用户", AdsPayHelper.getUnderAgeTip(1));
        // Under Locale.CHINA the icon is on, the level reads 12 and the tip drops the notice.
        // Setting ShowUnderAgeIcon to false turns the icon off, and the eligible-age dialog still
        // mentions 12.
        Locale.setDefault(Locale.CHINA);
        assertTrue(AdsPayHelper.isShowUnderAgeIcon());
        assertEquals(12, AdsPayHelper.getUnderAgeLevel());
        assertEquals(WARNING, AdsPayHelper.getUnderAgeTip(0));
        meta("ShowUnderAgeIcon", false);
        assertFalse(AdsPayHelper.isShowUnderAgeIcon());
        AdsPayHelper.showEligibleAgeAlert();
        assertTrue(lastMessage().contains("12"));
    }

    @Test
    public void statisticsGoToTheLog() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("level", 3);
        AdsPayHelper.reportEvent("win", params);
        AdsPayHelper.reportOldEvent(act, "open", "menu");
        AdsPayHelper.reportDuration(act, "play", "level3", 42);
        AdsPayHelper.reportViewClick("shop", "buy");
        AdsPayHelper.reportUiOpen("shop");
        // Each report writes one Statistic line, in call order. The duration report's line carries
        // count:1 and the 42 that was passed.
        List<String> logged = ShadowLog.getLogsForTag("Statistic").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of("win {level=3}", "open menu", "play level3 count:1 duration:42",
                "view_click {ui_name=shop, click=buy}", "ui_open {ui_name=shop}"), logged);
    }

    @Test
    public void sensitiveWordsAreReplaced() throws Exception {
        // Each matched word becomes the whole replacement string, whatever its length. A null
        // replacement deletes the match, and text with no match, or empty text, comes back
        // unchanged.
        assertEquals("**游戏", AdsPayHelper.replaceSensitiveWords("赌博游戏", "**"));
        assertEquals("*和*", AdsPayHelper.replaceSensitiveWords("赌博和毒品", "*"));
        assertEquals("和", AdsPayHelper.replaceSensitiveWords("赌博和毒品", null));
        assertEquals("好游戏", AdsPayHelper.replaceSensitiveWords("好游戏", "*"));
        assertEquals("", AdsPayHelper.replaceSensitiveWords("", "*"));
        // filterSensitiveWord lists the words it found, joined by commas, not in the order they
        // appear in the text.
        assertEquals("赌博,毒品", AdsPayHelper.filterSensitiveWord("毒品赌博"));
        File list = File.createTempFile("words", ".txt");
        Files.writeString(list.toPath(), "坏蛋\n");
        List<String> read = new ArrayList<>();
        // The provider reads the file URL and passes its line to the callback with the newline
        // kept. The word read is then replaced like the built-in ones.
        UserApp.curApp().sensitiveWordProvider.getSensitiveWordByUrl(list.toURI().toString(), read::add);
        assertEquals(List.of("坏蛋\n"), read);
        assertEquals("*来了", AdsPayHelper.replaceSensitiveWords("坏蛋来了", "*"));
        list.delete();
    }

    @Test
    public void feedbackOpensADialog() {
        // Only checks that a dialog is left showing.
        AdsPayHelper.showFeedback(act);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
