/*
 * Static facade the game calls for ads, payments, channel checks, age-rating tips, privacy
 * screens, analytics and sharing. Each method hands off to an SDK call, often logging the input or
 * the result. No instance state is kept; showVideoAd, orderVip and getSubscriptionResult store
 * their callbacks in DataCache under fixed string keys. Channel predicates compare a channel id,
 * where 0 and -1 both count as A, and several region choices hinge on isLocationChina. Many
 * methods read the current app's main activity, so they depend on that activity being set.
 */
package app.callback;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.sdk.DataCache;

import com.pdragon.ad.AdsContantReader;
import com.pdragon.ad.AdsManagerTemplate;
import com.pdragon.ad.AdsManagerTemplateBase;
import com.pdragon.ad.IVideoButtonStatusCallback;
import com.pdragon.ad.IVideoPlayStatusCallback;
import com.pdragon.ad.PayManagerTemplate;
import com.pdragon.app.privacy.RecallPrivacyActivity;
import com.pdragon.app.util.uVAE;
import com.pdragon.common.BaseActivityHelper;
import com.pdragon.common.UserApp;
import com.pdragon.common.utils.CommonUtil;
import com.pdragon.common.utils.De;
import com.pdragon.common.utils.DmO;
import com.pdragon.common.utils.hEO;
import com.pdragon.common.utils.ixtQ;
import com.pdragon.common.utils.mjs_2;
import com.pdragon.common.utils.oixY;
import com.pdragon.common.utils.tdMGC;
import com.pdragon.game.GameActHelper;
import com.pdragon.game.helper.ShareHelper;
import com.pdragon.pay.PayManagerCom;
import com.safedk.android.utils.Logger;
import com.wedobest.common.statistic.dDGfy;

import java.util.HashMap;

public class AdsPayHelper {

    /**
     * 解析差异化文字
     */
    public static String resolveString(String source, String oldStr , String newStr ) {
        return com.pdragon.common.utils.agUWs.WV(source, oldStr, newStr);
    }

    /**
     * 解析文字
     * 解析系统差异文字
     */
    public static String processText(String content) {
        return hEO.bQQN(content);
    }


    /**
     * 获取视频按钮状态
     */
    public static void checkVideoButtonStatus(IVideoButtonStatusCallback callback) {
        // Gives status 0 when videos are disallowed, 1 when they are allowed but none is ready for
        // the main activity, and 2 when one is ready. The callback is invoked before this method
        // returns.
        if (AdsManagerTemplateBase.isAllowShowVideo() ) {
            if (AdsManagerTemplate.getInstance().isVideoReady(UserApp.curApp().getMainAct())) {
                callback.onVideoButtonStatus(2);
            }else {
                callback.onVideoButtonStatus(1);
            }
        }else {
            callback.onVideoButtonStatus(0);
        }
    }

    /**
     * 开始播放激励视频广告
     */
    public static void showVideoAd(Activity activity, int callBackCode, IVideoPlayStatusCallback callback){
        // The video is requested first and the callback is stored under "afterVideo" afterwards;
        // callBackCode goes to the ad manager, not to the callback.
        AdsManagerTemplate.getInstance().showVideo(activity, callBackCode);
        DataCache.getInstance().putValue("afterVideo",callback);
    }


    /**
     * 获取渠道ID
     * 查询渠道标识
     */
    public static int getChannelId() {
        // Reads and logs the channel id on each call; the isChannel predicates call this whenever
        // the remote flag is off.
        int id = mjs_2.bNyq().UEtj();
        uVAE.UEtj("getChannelId:" + id);
        return id;
    }

    /**
     * 设置渠道ID
     * 初始化渠道
     */
    public static void setChannelId(int id) {
        uVAE.UEtj("setChannelId:" + id);
        mjs_2.bNyq().tAsNI(id);
    }

    /**
     * 老用户的渠道ID设为-1
     */
    public static void resetChannelForOldUser() {
        // Setting -1 makes old users count as channel A, because isChannelA accepts both 0 and -1.
        // Other users keep whatever id they already had.
        if (isOldUser()) {
            setChannelId(-1);
        }
    }


    /**
     * 获取渠道名称
     * 渠道识别
     */
    public static String getChannel() {
        String channel = mjs_2.bNyq().bQQN();
        uVAE.UEtj("getChannel:" + channel);
        return channel;
    }


    /**
     * 判断是否为小米渠道
     */
    public static boolean isXiaomiChannel(Activity activity) {
        // A package name ending in ".xm" settles the answer without consulting the SDK; otherwise
        // the SDK channel value must equal "xiaomi", with case ignored.
        if ( activity.getPackageName().endsWith(".xm")) return true;

        if ("xiaomi".equalsIgnoreCase(mjs_2.bNyq().auZ())) {
            return true;
        }
        return false;
    }

    /**
     * 判断APPVER_TYPE是否包含HIDDEN_COMMENT0
     */
    public static boolean isHiddenComment(Context context) {
        String appVerType = uVAE.mjs(context, "APPVER_TYPE");
        // A missing or empty value gives false; any value containing the marker as a substring,
        // even with other text around it, gives true.
        return !TextUtils.isEmpty(appVerType) && appVerType.contains("HIDDEN_COMMENT0");
    }

    public static String getGameCdnDomain(String cdnName){
        uVAE.WV("PdragonProxy", "getGameCDNDomainStatic---key:" + cdnName);
        String result = com.pdragon.common.net.agUWs.hEO().DmO(cdnName);
        uVAE.WV("PdragonProxy", "getGameCDNDomainStatic---result:" + result);
        return result;
    }

    /**
     * With the remote flag set, the id is compared directly and nothing is logged. Otherwise
     * getChannelId logs the id and the result is logged too; both paths compare against 3.
     */
    public static boolean isChannelD() {
        if (isRemoteChannel()) {
            return mjs_2.bNyq().UEtj() == 3;
        }
        boolean isChannelD = getChannelId() == 3;
        uVAE.UEtj( "isD:" + isChannelD);
        return isChannelD;
    }

    /**
     * Same two-path scheme as isChannelD, with 2 as the channel C id.
     */
    public static boolean isChannelC() {
        if (isRemoteChannel()) {
            return mjs_2.bNyq().UEtj() == 2;
        }
        boolean isChannelC = getChannelId() == 2;
        uVAE.UEtj( "isC:" + isChannelC);
        return isChannelC;
    }

    /**
     * Channel B is id 1, checked by the same scheme.
     */
    public static boolean isChannelB() {
        if (isRemoteChannel()) {
            return mjs_2.bNyq().UEtj() == 1;
        }
        boolean isChannelB = getChannelId() == 1;
        uVAE.UEtj( "isB:" + isChannelB);
        return isChannelB;
    }

    /**
     * Channel A is the only predicate that matches two ids, 0 and -1; -1 is what
     * resetChannelForOldUser assigns.
     */
    public static boolean isChannelA() {
        if (isRemoteChannel()) {
            int iChannelID =  mjs_2.bNyq().UEtj();
            return iChannelID == 0 || iChannelID == -1;
        }
        boolean isChannelA = getChannelId() == 0 || getChannelId() == -1;
        uVAE.UEtj( "isA:" + isChannelA);
        return isChannelA;
    }

    public static boolean isRemoteChannel() {
        // The result depends only on RuntimeFlags.remoteFlag, which is read on each call.
        return RuntimeFlags.remoteFlag;
    }

    public static void openStorePage(Context context, String text) {
        // Builds a Play Store details link for this app's package and passes it with text to
        // shareApp, so the link is shared rather than opened.
        shareApp(context, text, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    public static void openOppoLeisureCenter() {
        uVAE.UEtj("打开Oppo超休闲游戏中心");
        // getMainAct is cast to Activity; a null or finishing activity aborts before the
        // interstitial setting is touched.
        Activity activity = (Activity) UserApp.curApp().getMainAct();

        if (activity == null || activity.isFinishing()) {
            uVAE.UEtj("Activity为空");
            return;
        }
        // Interstitials are disabled on the calling thread before the jump is posted, so the
        // setting is already in place when the UI thread runs the jump.
        CommonUtil.setAllowShowInter(false);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PayManagerTemplate.getInstance().jumpLeisureSubject();
            }
        });
    }

    public static boolean isOldUser() {
        // An old user is the negation of the SDK check run against the current app; the result is
        // logged.
        boolean isOldUser = !oixY.WV().dDGfy(UserApp.curApp());
        uVAE.UEtj("isOldUser:" + isOldUser);
        return isOldUser;
    }

    /**
     * 判断是否适龄提示地区
     */
    public static boolean isShowUnderAgeIcon() {
        boolean isShowUnderAgeIcon = false;
        // The icon can show only when the app location is not China and the SDK region value is
        // "cn", case ignored. In that case the "ShowUnderAgeIcon" ads constant decides, defaulting
        // to true.
        if (!isLocationChina() && "cn".equalsIgnoreCase(DmO.ySeb(UserApp.curApp()))) {
            isShowUnderAgeIcon = AdsContantReader.getAdsContantValueBool("ShowUnderAgeIcon", true);
        }
        uVAE.UEtj("isShowUnderAgeIconStatic:" + isShowUnderAgeIcon);
        return isShowUnderAgeIcon;
    }

    /**
     * 获取年龄限制等级
     */
    public static int getUnderAgeLevel() {
        // The level is 0 whenever the icon is hidden; otherwise the SDK supplies it.
        int underAgeLevel = isShowUnderAgeIcon() ? com.pdragon.common.wN.UEtj.wN() : 0;
        uVAE.UEtj("getUnderAgeLimitLevelStatic---level:" + underAgeLevel);
        return underAgeLevel;
    }

    /**
     * 显示适龄提醒
     */
    public static void showEligibleAgeAlert() {
        uVAE.UEtj("showEligibleAgeAlertStatic");
        com.pdragon.common.wN.UEtj.dDGfy((Activity) UserApp.curApp().getMainAct());
    }

    /**
     * 获取适龄提示内容
     */
    public static String getUnderAgeTip(int tipLength) {
        String tips = "";
        boolean isShowUnderAgeIcon = isShowUnderAgeIcon();
        // The age-specific tip is built only when isShowUnderAgeIcon is false. When it is true,
        // tips stays empty and only the fixed notice is returned.
        if (!isShowUnderAgeIcon) {
            // The template is the string resource named "shilingtishi", looked up by name at
            // runtime; getString throws if the package has no such resource.
            String tipTemplate = UserApp.curApp().getResources().getString(UserApp.curApp().getResources().getIdentifier("shilingtishi", "string", UserApp.curApp().getPackageName())) ;
            int underAgeLimitLevel = com.pdragon.common.wN.UEtj.wN();
            uVAE.UEtj( "获取适龄提示, defalutDhilingtishi" + tipTemplate + ",underAgeLimitLevel:" + underAgeLimitLevel);
            // Replacement needs a non-zero level and a template containing "_age_". For example,
            // template "x_age_y" with level 8 becomes "x8y", while level 0 leaves tips empty.
            if (underAgeLimitLevel != 0 && !TextUtils.isEmpty(tipTemplate) && tipTemplate.contains("_age_")) {
                tips = tipTemplate.replace("_age_", String.valueOf(underAgeLimitLevel));
            }
        }
        // Only tipLength 1 strips line breaks. Any other value keeps them.
        if (tipLength == 1 && !TextUtils.isEmpty(tips)) {
            tips = tips.replaceAll("\n", "");
        }
        uVAE.UEtj( "获取适龄提示：" + tips);
        // The fixed notice is always returned, with the tip, possibly empty, appended after it.
        return "抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。" + tips;
    }

    /**
     * 获取应用版本
     */
    public static String getAppVersion() {
        return DmO.hwTn();
    }

    /**
     * 获取安装类型
     */
    public static int getInstallType() {
        return com.pdragon.common.utils.UEtj.WV().mjs(UserApp.curApp());
    }

    /**
     * 获取应用渠道等级
     */
    public static int getAppChannelLevel() {
        return com.pdragon.common.utils.UEtj.WV().hwTn();
    }

    /**
     * 检查网络状态
     */
    public static boolean isNetworkAvailable(Context context) {
        return com.pdragon.common.net.bQQN.uVAE(context);
    }

    /**
     * 获取渠道名称
     */
    public static String getChannelName(Context context) {
        return DmO.cyWf(context);
    }


    /**
     * 统计事件（带参数）
     * 埋点数据
     */
    public static void reportEvent(String eventID, HashMap<String, Object> paramsMap) {
        // paramsMap must not be null, because its toString is called for the log line before the
        // event is sent.
        uVAE.WV("event", "eventId:" + eventID + " params:" + paramsMap.toString());
        dDGfy.TnP(eventID, paramsMap);
    }

    /**
     * 创建参数映射表
     */
    private static HashMap<String, Object> newParamMap() {
        return new HashMap<String, Object>();
    }

    /**
     * 统计事件（无参数）
     */
    public static void reportOldEvent(Context ctx, String eventID, String eventLabel) {
        uVAE.WV("onOldEvent", "eventId:" + eventID + " label:" + eventLabel);
        dDGfy.ySeb(ctx, eventID, eventLabel);
    }

    /**
     * 无参数的时长统计
     */
    public static void reportDuration(Context ctx, String eventID, String eventLabel, int duration) {
        uVAE.WV("onOldEventDuration", "eventId:" + eventID + " label:" + eventLabel + " du:" + duration);
        // The fourth argument to the statistics call is always 1; duration is passed through
        // unchanged.
        dDGfy.izL(ctx, eventID, eventLabel, 1, duration);
    }

    public static void reportViewClick(String ui_name, String click){
        // Builds a fresh map on each call with the keys "ui_name" and "click", and sends it as the
        // "view_click" event.
        HashMap<String, Object> paramsMap = newParamMap();
        paramsMap.put("ui_name", ui_name);
        paramsMap.put("click", click);
        reportEvent("view_click", paramsMap);
    }

    public static void reportUiOpen(String ui_name){
        HashMap<String, Object> paramsMap = newParamMap();
        // Sends "ui_open" with a single "ui_name" entry; openRevokePrivacy and
        // openPermissionSettings use this to record their pages.
        paramsMap.put("ui_name", ui_name);
        reportEvent("ui_open", paramsMap);
    }


    /**
     * 检查服务支持
     */
    public static boolean isSupportPay() {
        // getInstance's return value is discarded; the call is made before the static support
        // check.
        PayManagerTemplate.getInstance();
        return PayManagerTemplate.isSupportPayStatic();
    }

    /**
     * 订阅VIP
     */
    public static void orderVip(String productId, OrderCallback callback) {
        // The order starts with a fixed description before the callback is stored. The same
        // OrderCallback object is then stored under three separate keys, so a lookup by any of
        // them finds it.
        PayManagerTemplate.newOrderInfoByGameStatic(productId, "vip订阅");
        DataCache.getInstance().putValue("startNewOrderCallback", callback);
        DataCache.getInstance().putValue("platSucceedCallback", callback);
        DataCache.getInstance().putValue("payFailedCallback", callback);
    }

    /**
     * 管理订阅服务
     */
    public static  void manageSubscription(){
        PayManagerCom.getInstance().manageSubscriptionStatic("");
    }

    /**
     * 恢复购买
     */
    public static String restoreProduct(String productId) {
        return PayManagerTemplate.restoreProductStatic(productId);
    }

    /**
     * 获取订阅结果
     * @param productId SKU产品ID
     * @param callback 订阅结果回调
     */
    public static void getSubscriptionResult(String productId, SubscriptionResultCallback callback) {
        // The request goes out with an empty second argument, and only afterwards is the callback
        // stored under "getSubscriptionResultCallBack".
        PayManagerTemplate.getSubscriptionResultStatic(productId,"");
        DataCache.getInstance().putValue("getSubscriptionResultCallBack",callback);
    }


    /**
     * 显示联运退出对话框
     */
    public static void showPayExitDialog(Activity activity) {
        uVAE.UEtj("显示联运退出框");
        PayManagerTemplate.getInstance().exit(activity);
    }

    /**
     * 显示用户隐私协议
     */
    public static void showUserPrivacy(Activity activity) {
        com.pdragon.common.DmO.agUWs.mjs(activity, 1, "", null);
    }

    /**
     * 反馈
     */
    public static void showFeedback(Activity activity) {
        BaseActivityHelper.showFeedback(activity);
    }

    /**
     * 获取在线参数
     */
    public static String getOnlineConfigOrDefault(Context ctx,String knownKey, String defValue){
        String result = BaseActivityHelper.getOnlineConfigParams(knownKey);
        uVAE.UEtj("getOnlineConfigParams key:" + knownKey + " result:" + result);
        // A null or empty online value falls back to defValue.
        if (TextUtils.isEmpty(result)) {
            result = defValue;
        }
        return result;
    }

    /**
     * 获取全局配置
     */
    public static String getConfigWithDefault(String knownKey, String defValue){
        // 为空，则取默认
        String fallback = defValue;
        // defValue must not be null, because isEmpty is called on it; an empty default is replaced
        // by "default" before the lookup.
        if (defValue.isEmpty()) {
            fallback = "default";
        }
        return com.pdragon.common.net.agUWs.hEO().ySeb(knownKey, fallback);
    }

    /**
     * 显示插屏广告
     */
    public static boolean showInterstitial(final Activity activity, final String type) {
        String theType = type;
        // A null type becomes "" before the request; the method returns true whether or not an ad
        // appears.
        if (TextUtils.isEmpty(type)) {
            theType = "";
        }
        AdsManagerTemplate.getInstance().showInterstitialAtOnce(theType);
        return true;
    }

    public static void showBanner(int iSource, boolean isRegularly, int iWeight){
        AdsManagerTemplateBase.showBannerStatic(iSource, isRegularly, iWeight);
    }

    public static void hideBanner(){
        AdsManagerTemplateBase.hideBannerStatic();
    }

    /**
     * 敏感词替换
     */
    @Nullable
    public static String replaceSensitiveWords(String text, String replace) {
        // Null or empty text gives "" rather than null, and a null replacement counts as "", so
        // matches are deleted.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (replace == null) {
            replace = "";
        }
        // The checker returns the matched words, or an empty value when there are none. A
        // comma-separated result is split into a list: "ab,cd" replaces "ab" and then "cd".
        String sensitiveWord = GameActHelper.checkSensitiveWord(text);
        if (TextUtils.isEmpty(sensitiveWord)) {
            return text;
        }
        if (sensitiveWord.contains(",")) {
            String[] words = sensitiveWord.split(",");
            for (String word : words) {
                text = text.replace(word, replace);
            }
        } else {
            // String.replace swaps every occurrence of the single word, not just the first one.
            return text.replace(sensitiveWord, replace);
        }
        return text;
    }

    /**
     * 过滤敏感字眼
     */
    public static String filterSensitiveWord(String text) {
        return GameActHelper.checkSensitiveWord(text);
    }

    /**
     * 获取国家码
     * 获取用户国家信息
     */
    public static String getCountryCode() {
        return ixtQ.hEO().auZ();
    }

    public static void startActivitySafely(Activity act, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        act.startActivity(intent);
    }

    public static boolean isPolicyAccepted(){
        return com.pdragon.common.DmO.agUWs.WV();
    }

    public static void rateOrPrivacy(Activity activity){
        // In China the in-app review opens; in any other location the privacy update screen is
        // shown.
        if(isLocationChina()){
            openInAppReview(activity);
        } else {
            showPrivacyUpdate(activity);
        }
    }

    public static void openInAppReview(Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The review class is loaded by name at runtime and its static method is
                    // invoked with a null target. Any failure, including a missing class or
                    // method, is caught and logged instead of escaping the UI-thread task.
                    Class<?> reviewClass = Class.forName("com.pdragon.third.manager.DBTInAppReview");
                    reviewClass.getMethod("reviewToGooglePlay").invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                    UserApp.LogD("游戏调用inAppReviewStatic应用内评价报错："+e.getMessage());
                }
            }
        });
    }

    public static boolean isLocationChina(){
        // The stored "AppLocation" value, defaulting to 0, must equal exactly 1; any other value,
        // including a missing one, means not China.
        return com.pdragon.common.WV.bQQN("AppLocation", 0) == 1;
    }

    public static boolean isPrivacyAccepted(Activity activity) {
        return  com.pdragon.common.DmO.bQQN.mjs(activity);
    }

    public static void showPrivacyUpdate(Activity activity){
        // Passes the package name and the channel name; getChannel logs the channel each time.
        De.uVAE(activity, activity.getPackageName(),getChannel(), false);
    }

    /**
     * 打开撤回隐私协议页面
     */
    public static void openRevokePrivacy(Activity activity) {
        reportUiOpen("revokePrivacy_page");
        UserApp.startActivity(activity, RecallPrivacyActivity.class, false, null);
    }

    public static void openPermissionSettings(Activity activity){ //跳转到权限管理
        reportUiOpen("privacySettings_page");
        String manufacturer = Build.MANUFACTURER;
        // Only Xiaomi devices get a settings screen; on other manufacturers the method reports the
        // page open and does nothing more.
        if ("Xiaomi".equalsIgnoreCase(manufacturer)) {
            try {
                // Tries the MIUI permission editor first, then the alternate activity name. If
                // that also throws, it falls back to the standard app details settings page, which
                // has no try around it.
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                ComponentName componentName = new ComponentName("com.miui.securitycenter",
                        "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.setComponent(componentName);
                intent.putExtra("extra_pkgname", activity.getPackageName());
                startActivitySafely(activity, intent);
            } catch (Exception e) {
                try {
                    Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    ComponentName componentName = new ComponentName("com.miui.securitycenter",
                            "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    intent.setComponent(componentName);
                    intent.putExtra("extra_pkgname", activity.getPackageName());
                    startActivitySafely(activity, intent);
                } catch (Exception e2) {
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                    intent.setData(uri);
                    startActivitySafely(activity, intent);
                }
            }
        }
    }

    public static void openPrivacyPolicy(Activity activity){
        com.pdragon.common.DmO.bQQN.gotoPrivacyPolicyStatic(activity);
    }

    public static void openTermsOfService(Activity activity){
        com.pdragon.common.DmO.bQQN.gotoTermsServiceStatic(activity);
    }

    public static void restoreAds(){
        AdsManagerTemplateBase.setRestoreAds(); //恢复广告
    }

    public static void removeAds(){
        AdsManagerTemplateBase.setRemoveAdsStatic(); //移除广告
    }

    public static boolean isAdsRemoved(){
        return AdsManagerTemplateBase.isRemoveAdsStatic();
    }

    public static String getCdnDomain(){
        String key = "cdn-hz";
        // China location selects "cdn-xjp" and anything else selects "cdn-hz"; getGameCdnDomain
        // logs both the key and the result.
        if (isLocationChina()) {
            key = "cdn-xjp";
        }
        return getGameCdnDomain(key);
    }

    public static boolean isShareEnabled(){
        return AdsContantReader.getAdsContantValueBool("ShowShare", true); //显示分享
    }

    public static void shareApp(Context ctx, String text, String url){
        // A one-element array holding "" is passed as the share target list; ctx is not passed on
        // to ShareHelper.
        String[] shareObj = new String[1]; //分享对象
        shareObj[0] = "";

        ShareHelper.shareApp(0, "", text, url, shareObj); //分享
    }

    public static boolean isOppoCenterEnabled(){
        // Two flags must both be true: the local ads constant, which defaults to false, and the
        // online parameter, which is parsed with true as its fallback. Both inputs and the result
        // are logged.
        boolean canShowOppoGameCenter = AdsContantReader.getAdsContantValueBool("canShowOppoGameCenter", false);
        String onlineConfigParams = BaseActivityHelper.getOnlineConfigParams("canShowOppoGameCenter");
        boolean isSupport = tdMGC.bQQN(onlineConfigParams, true);

        boolean haveOppoCenter = false ;
        if(canShowOppoGameCenter && isSupport){
            haveOppoCenter = true;
        }
        uVAE.UEtj("判断是否Oppo超休闲游戏中心{local:" + canShowOppoGameCenter + ", online:" + isSupport + "}, return:" + haveOppoCenter);
        return haveOppoCenter;
    }

    /**
     * 判断是否展示游戏内联运退出框
     */
    public static boolean shouldShowPayExit() {
        // Reads the "ShowPayExit" ads constant with default false, so an absent constant yields
        // false.
        boolean isShowPayExitStatic = AdsContantReader.getAdsContantValueBool("ShowPayExit",false);
        uVAE.UEtj("判断是否显示联运退出框AdsContant-ShowPayExit:" + isShowPayExitStatic);
        return isShowPayExitStatic;
    }


}
