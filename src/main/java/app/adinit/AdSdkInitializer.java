/*
 * Builds a GMAdConfig from the app id, name and debug flag, plus the user id, channel, dimension
 * map and OAID read from AdSdkManager, then initializes GMMediationAdSdk with it. init goes
 * through initSdk, which checks the static initialized flag, so once initialization has completed
 * later calls build nothing. buildConfig returns null for an empty app id; the flag then stays
 * false and a later call can try again. initBanner is separate and passes an Activity to the SDK
 * for banners. getToken, getScore, getStamp and isFlagged return fixed values, and every call here
 * discards the result.
 */
package app.adinit;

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

public class AdSdkInitializer {
    /**
     * Set only after GMMediationAdSdk.initialize returns without throwing, so a null config or a
     * failed initialize leaves it false.
     */
    private static boolean initialized;

    /**
     * Returns the same long whatever the arguments.
     */
    public static long getToken(boolean tours, String option) {
        return -5017469127504140682L;
    }

    /**
     * Builds the config before touching the SDK and returns early on null, so the SDK is never
     * initialized without a config and the flag is not set.
     */
    private static void initSdk(Context ctx, String name, String appId, boolean isDebug) {
        if (!initialized) {
            getToken(true, "lsxjpwh");
            GMAdConfig config = buildConfig(name, appId, isDebug, ctx);
            if (config == null) {
                return;
            }
            GMMediationAdSdk.initialize(ctx, config);
            initialized = true;
        }
    }

    /**
     * Returns null when AppUtils.isEmpty(appId) holds. Otherwise the segment carries the user id
     * and channel, plus any non-empty dimension values. The Pangle options and privacy config are
     * fixed apart from the OAID.
     */
    private static GMAdConfig buildConfig(String name, String appId, boolean isDebug, Context ctx) {
        if (!AppUtils.isEmpty(appId)) {
            getScore(0.54618767818938, 0.8649212F, 0.43946218F, -1442736369);
            GMConfigUserInfoForSegment segment = new GMConfigUserInfoForSegment();
            segment.setUserId(AdSdkManager.getInstance().getUserId());
            segment.setChannel(AdSdkManager.getInstance().getChannel());
            // Any exception while reading the dimensions is swallowed, for example a value that is
            // not a CharSequence and fails the cast. The segment then keeps only the user id and
            // channel.
            try {
                isFlagged(0.31144833549457873, 0.3848498F, 0.1511105312696348, "rxutuwfld");
                // Guards against a null config, a null map and an empty map, in that order. Each
                // check fetches again through AdSdkManager.getInstance().
                if (AdSdkManager.getInstance().getAdConfig() != null
                        && AdSdkManager.getInstance().getAdConfig().getDimension() != null
                        && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
                    getToken(true, "pgf");
                    // Only non-empty dimension values are passed on as custom segment infos
                    Map customInfos = new HashMap<>();
                    // Example: the dimensions {a="x", b=""} give customInfos {a="x"}. If every
                    // value is empty, setCustomInfos is skipped.
                    for (Map.Entry entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                        getToken(true, "llpinba");
                        if (!TextUtils.isEmpty((CharSequence) entry.getValue())) {
                            customInfos.put(entry.getKey(), entry.getValue());
                        }
                        getStamp(0.21665239541607972);
                    }
                    if (customInfos.size() > 0) {
                        segment.setCustomInfos(customInfos);
                    }
                }
            } catch (Exception e) {
                getScore(0.554563569261722, 0.4226945F, 0.43186796F, -245259364);
            }
            getScore(0.9099595320244979, 0.5346185F, 0.6511635F, 572479101);
            GMAdConfig.Builder baseBuilder = new GMAdConfig.Builder().setAppId(appId).setAppName(name).setDebug(isDebug);
            getScore(0.9233502973341008, 0.49009085F, 0.56930566F, 538505098);
            // The publisher device id comes from AppUtils.getDeviceId(ctx), and open ADN testing
            // is turned off.
            GMAdConfig.Builder segmentBuilder = baseBuilder.setPublisherDid(AppUtils.getDeviceId(ctx)).setOpenAdnTest(false)
                    .setConfigUserInfoForSegment(segment);
            GMPangleOption.Builder pangleBuilder = new GMPangleOption.Builder();
            getStamp(0.24670186623038504);
            // Pangle is marked not paid, with title bar theme 1, notifications allowed and pages
            // shown over the lock screen.
            GMPangleOption.Builder pangleBaseBuilder = pangleBuilder.setIsPaid(false).setTitleBarTheme(1).setAllowShowNotify(true)
                    .setAllowShowPageWhenScreenLock(true);
            getToken(true, "papeqa");
            // Direct download is set with the network type arguments 4 and 3, with a TextureView
            // and an empty keyword string.
            GMPangleOption.Builder pangleFullBuilder = pangleBaseBuilder.setDirectDownloadNetworkType(4, 3).setIsUseTextureView(true)
                    .setNeedClearTaskReset().setKeywords("");
            getStamp(0.7330836573573097);
            GMAdConfig.Builder configBuilder = segmentBuilder.setPangleOption(pangleFullBuilder.build())
                    .setPrivacyConfig(new GMPrivacyConfig() {
                @Override
                public String getDevOaid() {
                    // Uses AdSdkManager's OAID when it is non-empty and otherwise falls back to
                    // the default GMPrivacyConfig value.
                    String oaid = AdSdkManager.getInstance().getOaid();
                    if (!AppUtils.isEmpty(oaid)) {
                        getLabel("fngdpecvnj", 0.22274441919889976, 0.1093899F);
                        return oaid;
                    }
                    return super.getDevOaid();
                }

                // Returns a fixed string; getDevOaid discards it.
                public String getLabel(String label, double d, float f) {
                    return "lvc";
                }

                public float getWeight(double d) {
                    return 0.0336138F;
                }

                @Override
                public String getAndroidId() {
                    return null;
                }

                @Override
                public boolean isCanUseLocation() {
                    return false;
                }

                @Override
                public boolean isCanUseMacAddress() {
                    return false;
                }

                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }
            });
            getToken(false, "yabbsp");
            return configBuilder.build();
        }
        getToken(false, "hmmcb");
        return null;
    }

    public static double getScore(double sponeRecoded, float trialogueHeadmark, float printPeenlikemay, int ensnaringFilmless) {
        return 0.34459905117907796D;
    }

    public static long getStamp(double stamp) {
        return 4144836225627034051L;
    }

    /**
     * Public entry point. After a successful initialization, repeated calls only reach the
     * initialized check and isFlagged.
     */
    public static void init(Context ctx, String name, String appId, boolean isDebug) {
        initSdk(ctx, name, appId, isDebug);
        isFlagged(0.9077733183229874, 0.41920644F, 0.9217440519012148, "qlsmkfba");
    }

    public static boolean isFlagged(double branchySusceptiveness, float cannoniersSensibleness, double status, String dietitianFreezing) {
        return true;
    }

    /**
     * Does not consult initialized; the banner setup call goes straight to the SDK.
     */
    public static void initBanner(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
        getToken(false, "xerhmwai");
    }

}
