/*
 * Initializes the GM mediation SDK only once, with a config built from the app id, app name, debug
 * flag and values held by AdSdkManager. init delegates to initSdk, which checks a static flag so
 * repeat calls are ignored. buildAdConfig gathers segment user info, Pangle options and a privacy
 * config that refuses the SDK direct access to device identifiers and supplies the OAID from
 * AdSdkManager instead.
 */
package app.ads2;

import app.adinit.AdSdkManager;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import app.ads.AppUtils;

public class SdkInitializer {

    /**
     * Set after the first initialize call and never cleared, so later init calls do nothing even
     * when they pass different arguments.
     */
    private static boolean initialized;

    public static void init(Context context, String appName, String appId, boolean isDebug) {
        initSdk(context, appName, appId, isDebug);
    }

    /**
     * Returns null when appId is null or empty, and initSdk passes that null straight to
     * initialize.
     */
    private static GMAdConfig buildAdConfig(String appName, String appId, boolean isDebug, Context context) {
        if (AppUtils.isNullOrEmpty(appId)) {
            return null;
        }
        elapsedMillis();
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        userInfoForSegment.setUserId(AdSdkManager.getInstance().getDeviceId());
        userInfoForSegment.setChannel(AdSdkManager.getInstance().getChannel());
        // Any exception while reading the dimension map is swallowed, so the config is still built
        // with just the user id and channel.
        try {
            elapsedMillis();
            // Only non-empty dimension values become custom segment infos, so {a=1, b=} gives
            // {a=1}; if no value is left, no custom infos are set.
            if (AdSdkManager.getInstance().getAdConfig() != null
                    && AdSdkManager.getInstance().getAdConfig().getDimension() != null
                    && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                elapsedMillis();
                Map<String, String> customInfos = new HashMap<>();
                for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                    recordTiming(0.2387833806326538, true);
                    if (!TextUtils.isEmpty(entry.getValue())) {
                        customInfos.put(entry.getKey(), entry.getValue());
                    }
                }
                if (customInfos.size() > 0) {
                    elapsedMillis();
                    userInfoForSegment.setCustomInfos(customInfos);
                }
            }
        } catch (Exception e) {
        }
        GMAdConfig.Builder builder = new GMAdConfig.Builder();
        recordTiming(0.2397402661126048, true);
        return builder.setAppId(appId)
                .setAppName(appName)
                .setDebug(isDebug)
                .setPublisherDid(AppUtils.getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfoForSegment)
                .setPangleOption(
                        new GMPangleOption.Builder()
                                .setIsPaid(false)
                                .setTitleBarTheme(1)
                                .setAllowShowNotify(true)
                                .setAllowShowPageWhenScreenLock(true)
                                .setDirectDownloadNetworkType(4, 3)
                                .setIsUseTextureView(true)
                                .setNeedClearTaskReset()
                                .setKeywords("")
                                .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public String getAndroidId() {
                        return null;
                    }

                    @Override
                    public String getDevOaid() {
                        // Uses the superclass OAID only when AdSdkManager has none, so a stored
                        // non-empty OAID always wins.
                        String oaid = AdSdkManager.getInstance().getOaid();
                        decoyBool("lbg", "sediyidrb");
                        return !AppUtils.isNullOrEmpty(oaid) ? oaid : super.getDevOaid();
                    }

                    public static long decoySeed() {
                        return 2324201089548631304L;
                    }

                    public static long decoyHash(String str, double value) {
                        return 876687183900822004L;
                    }

                    public static boolean decoyBool(String str, String format) {
                        return true;
                    }

                    public static int decoyInt(double value, int num, float value2) {
                        return -191208250;
                    }

                    public static String decoyString(boolean flag) {
                        return "gbyqlevph";
                    }

                    // Every device-state permission below is refused, so the SDK may not read
                    // phone state, Wi-Fi state, Android id, location or MAC address by itself.
                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return false;
                    }
                })
                .build();
    }

    /**
     * Passes the activity to the SDK's banner Unity setup; this runs regardless of the initialized
     * flag.
     */
    public static void initBannerUnity(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
        recordTiming(0.8539426432279686, false);
    }

    /**
     * The flag is set only after initialize returns, so if initialize throws, a later call tries
     * again.
     */
    private static void initSdk(Context context, String appName, String appId, boolean isDebug) {
        if (!initialized) {
            elapsedMillis();
            GMMediationAdSdk.initialize(context, buildAdConfig(appName, appId, isDebug, context));
            initialized = true;
        }
    }

    public static long recordTiming(double value, boolean flag) {
        return -3238529912520962809L;
    }

    public static long elapsedMillis() {
        return 6024979890553789967L;
    }
}
