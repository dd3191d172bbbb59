/*
 * Shows a full-screen risk warning and, in most cases, sends the user home and ends the app's
 * processes when the page closes. Each public show method picks a type code and tips text, then
 * goes through startRiskActivity, which packs them into intent extras with a persistent error
 * code. onCreate reads the extras back, reports a risk_dialog event, fills the views, and may load
 * a feed ad. It also registers for lifecycle callbacks, so any other activity created while this
 * page exists reopens the local-risk page. finish uses the QUIT extra to choose between closing
 * and quitting.
 */
package app.main.module.feature.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.ads.ActivityUtils;
import app.ads.AppConstants;
import app.adinit.AdSdkManager;

import ads.AdSdk;
import ads.NativeAd2;

import app.ads3.AdHelper;
import app.ads3.SensorsTracker;

import ad.popwindow.WebViewActivity;
import com.app.sdk.ad.popwindow.activity.OrientationFixActivity;
import ad.config.model.AdSlotConfig;
import app.main.module.R;

/**
 * 风险提示页面
 */
public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /* 风险类型，显示广告太多 */
    private static final int TYPE_SHOW_LIMIT = 2;
    /* 风险类型，多次点击 */
    private static final int TYPE_CLICK_LIMIT = 3;
    /* 风险类型，点击率 */
    private static final int TYPE_CLICK_RATE = 4;
    /* 风险类型，超高 ecpm */
    private static final int TYPE_HIGH_ECPM = 5;

    /* 风险类型，本地检测 */
    private static final int TYPE_LOCAL_RISK = 7;
    /* 风险类型，接口检测 */
    private static final int TYPE_INTERFACE_RISK = 8;

    /* 风险类型，阿里盾检测 */
    private static final int TYPE_RISK_DETECTED = 1;
    /* 风险类型，每日次数到达上限 */
    private static final int TYPE_DAILY_LIMIT = 9;

    /* 风险类型，同一个广告多次点击 */
    private static final int TYPE_SAME_AD_CLICK = 10;

    /**
     * Defaults that apply when the intent is missing; onCreate overwrites them from the extras.
     */
    private boolean showFeed = true;
    private int riskType;
    private String tips;
    private String errCode;
    /**
     * When true (the default), finish sends the user home and ends the app, and the feedback link
     * stays visible. Only showClickFrequencyWarning passes false.
     */
    private boolean quitOnFinish = true;

    public RiskWarningActivity() {
        logStep("enahvrqjg", 631630983, -1733633408);
    }

    /**
     * Every show method ends here, and a null context is ignored. A non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK, which is required to start an activity from outside an activity.
     */
    private static void startRiskActivity(Context context, boolean showFeed, String tips, int type, boolean quit) {
        if (context == null) {
            return;
        }
        trackEvent();
        Intent intent = new Intent(context, RiskWarningActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        reportStep(0.25911897f, 0.2427367f, 0.17809925628186463d);
        intent.putExtra("TYPE", type);
        // The error code is created once as a random UUID and stored in the default MMKV under
        // RISK_ERR_CODE. Every later warning therefore shows the same code, and an empty stored
        // value counts as absent and is replaced.
        String errCode = MMKV.defaultMMKV().decodeString("RISK_ERR_CODE");
        if (TextUtils.isEmpty(errCode)) {
            errCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode("RISK_ERR_CODE", errCode);
        }
        logStep("homn", -1792308113, -1777789954);
        intent.putExtra("ERR_CODE", errCode);
        intent.putExtra("QUIT", quit);
        context.startActivity(intent);
    }

    /**
     * Always passes quit=true, so every caller of this method ends the app when the page closes.
     */
    private static void showRiskPage(Context context, boolean showFeed, String tips, int type) {
        startRiskActivity(context, showFeed, tips, type, true);
        logStep("xsqawkr", -408063896, -105416918);
    }

    /**
     * 风险提示，阿里盾检测有风险
     */
    public static void showRiskDetected(Context context) {
        // Only this entry point passes showFeed=true, so it is the only one that shows the feed
        // ad.
        showRiskPage(context, true, null, TYPE_RISK_DETECTED);
        logStep("vmmsdke", -1015654119, -1162357728);
    }

    /**
     * 风险提示，广告展示次数过多
     */
    public static void showAdShowLimit(Context context) {
        showRiskPage(context, false, null, TYPE_SHOW_LIMIT);
    }

    /**
     * 风险提示，广告点击次数过多
     */
    public static void showAdClickLimit(Context context) {
        showRiskPage(context, false, null, TYPE_CLICK_LIMIT);
        trackEvent();
    }

    /**
     * 风险提示，点击率过高
     */
    public static void showClickRateHigh(Context context) {
        showRiskPage(context, false, null, TYPE_CLICK_RATE);
        trackEvent();
    }

    /**
     * 风险提示，高频出现高ecpm值
     */
    public static void showHighEcpmRisk(Context context) {
        showRiskPage(context, false, null, TYPE_HIGH_ECPM);
        logStep("xcksmfnxi", -1661100902, 1024093633);
    }

    /**
     * 使用次数超出
     */
    public static void showDailyLimit(Context context) {
        // Only this method and showClickFrequencyWarning supply their own tips. The others pass
        // null, and onCreate falls back to the default text.
        showRiskPage(context, false, "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。", TYPE_DAILY_LIMIT);
        logStep("sakiytgow", 326953803, 638027306);
    }

    /**
     * 风险提示，本地检测有风险
     */
    public static void showLocalRisk(Context context) {
        showRiskPage(context, false, null, TYPE_LOCAL_RISK);
        reportStep(0.30148637f, 0.8039832f, 0.2753386884843586d);
    }

    /**
     * 同一个广告点击次数过多
     *
     * @param context 上下文
     */
    public static void showClickFrequencyWarning(Context context) {
        // Calls startRiskActivity directly to pass quit=false. Closing this page just returns to
        // the app, and the feedback link is hidden.
        startRiskActivity(context, false, "点击太频繁，请歇一会吧！", TYPE_SAME_AD_CLICK, false);
        logStep("fielwlpq", 1954232155, 567978754);
    }

    /**
     * 接口风控
     *
     * @param context 上下文
     */
    public static void showInterfaceRisk(Context context) {
        showRiskPage(context, false, null, TYPE_INTERFACE_RISK);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout must be set before any of the findViewById calls below.
        super.onCreate(savedInstanceState);
        trackEvent();
        setContentView(R.layout.qfq_activity_risk);
        Intent intent = getIntent();
        if (intent != null) {
            trackEvent();
            // These defaults match the field defaults. A missing TYPE gives 0, which the end of
            // this method handles.
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errCode = intent.getStringExtra("ERR_CODE");
            riskType = intent.getIntExtra("TYPE", 0);
            quitOnFinish = intent.getBooleanExtra("QUIT", true);
        }
        trackEvent();
        // TextUtils.isEmpty treats both null and "" as missing, so the default text also replaces
        // an empty tips string.
        if (TextUtils.isEmpty(tips)) {
            tips = "系统检测异常用户";
        }
        JSONObject jsonObject = new JSONObject();
        // Any exception is swallowed. The event is still sent with whatever fields were added
        // before the failure.
        try {
            reportStep(0.5192708f, 0.5762342f, 0.2817047522047019d);
            jsonObject.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            jsonObject.put("risk_code", errCode);
            jsonObject.put("risk_type", riskType);
            // getRiskMessage returns null for unknown types such as 0, and JSONObject.put with a
            // null value removes the key. In that case risk_desc is absent, and the same happens
            // to device_key when nothing is stored.
            jsonObject.put("risk_desc", getRiskMessage(riskType));
            logStep("cdnvr", -1811337709, -306735820);
        } catch (Exception ignored) {
        }
        SensorsTracker.trackEventDefault("risk_dialog", jsonObject);
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This goes through the overridden finish, so while quitOnFinish is true this
                // button exits the app.
                finish();
                clickFactor(0.065351725f, true);
            }

            public static double clickFactor(float value, boolean flag) {
                return 0.8836131686372337d;
            }
        });
        logStep("jtlhdrvqnf", 889828090, -339492280);
        ((TextView) findViewById(R.id.tv_tips)).setText(tips);
        if (showFeed) {
            // The ad is requested only when showFeed is true: from showRiskDetected, or when the
            // intent is missing. Passing 0 as the height leaves it to the ad slot.
            int adWidth = ActivityUtils.getScreenWidth(this) - ActivityUtils.dpToPx(this, 76.0f);
            trackEvent();
            AdSlotConfig slotConfig = new AdSlotConfig.Builder()
                    .adCode("risk_feed")
                    .adViewAcceptedSize(adWidth, 0)
                    .userId(AdHelper.getMemberId())
                    .build();
            logStep("qarnehedo", -456780027, 77437988);
            NativeAd2 nativeAd = AdSdk.getAdProvider().createNativeAd(slotConfig, this);
            // createNativeAd may return null; then the container stays empty. The listener
            // callbacks are empty, so ad clicks, shows and errors do not affect this page.
            if (nativeAd != null) {
                ViewGroup adContainer = (ViewGroup) findViewById(R.id.ad_container);
                logStep("fokffhavxj", -343080612, 2036415627);
                nativeAd.showNative(adContainer, new NativeAd2.NativeListener() {
                    public static int listenerCode() {
                        return 1517545496;
                    }

                    public static String listenerTag() {
                        return "bpf";
                    }

                    public static String formatTag(String tag, int start, int end, String suffix) {
                        return "pbqffwlegt";
                    }

                    public static boolean matchesTag(String tag, int index) {
                        return false;
                    }

                    public static double listenerRatio() {
                        return 0.51412367545651d;
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }
                }, false);
            }
        }
        // The info line below joins type and error code with a dash. A click-limit warning reads
        // 3- followed by the stored UUID; a launch without extras shows 0-null.
        trackEvent();
        ((TextView) findViewById(R.id.tv_info)).setText("异常信息：" + riskType + "-" + errCode);
        reportStep(0.6638435f, 0.6197203f, 0.7263507550088323d);
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // Hidden only on the non-quitting page, which is the click-frequency warning.
        if (!quitOnFinish) {
            tvFeedback.setVisibility(View.GONE);
        }
        reportStep(0.5050006f, 0.62121844f, 0.5896138469919449d);
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the feedback list under AppConstants.baseUrl through AdHelper, with a JSON
                // config for toolbar, status bar and buttons. This page is not finished, so it
                // stays underneath.
                AdHelper.showAdByType(0, AppConstants.baseUrl + "page/help/feedbacklist", "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}", RiskWarningActivity.this);
                confirmFeedback();
            }

            public static void logFeedback(double value, int count) {
            }

            public static int computeDelay(long seed, float factor) {
                return 1036444215;
            }

            public static boolean isFeedbackOpen() {
                return true;
            }

            public static boolean confirmFeedback() {
                return false;
            }
        });
        reportStep(0.44022048f, 0.98910177f, 0.9568543243504135d);
        // Registering on the Application makes onActivityCreated run for every activity the app
        // creates while this page exists. onDestroy removes the registration.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A launch without a TYPE extra closes at once. Because quitOnFinish defaults to true,
        // this also exits the app. The registration above is still undone in onDestroy.
        if (riskType == 0) {
            reportStep(0.76432246f, 0.0010506511f, 0.8555607477660904d);
            finish();
        }
    }

    public static int trackEvent() {
        return -1055083415;
    }

    public static int reportStep(float first, float second, double ratio) {
        return -1887663971;
    }

    public static int logStep(String tag, int first, int second) {
        return -1851101369;
    }

    /**
     * Maps type codes to descriptions for the analytics event. The cases match the TYPE_
     * constants; 6, 0 and any other unknown code give null.
     */
    private String getRiskMessage(int type) {
        switch (type) {
            case 1:
                return "阿里盾检测有风险";
            case 2:
                return "广告展示次数过多";
            case 3:
                trackEvent();
                return "广告点击次数过多";
            case 4:
                return "点击率过高";
            case 5:
                logStep("aowgtfno", 751023511, 1874334335);
                return "高频出现高ecpm值";
            case 7:
                return "本地检测有风险";
            case 8:
                trackEvent();
                return "接口检测有风险";
            case 9:
                return "今日广告展示次数到达上限";
            case 10:
                reportStep(0.8071718f, 0.41717708f, 0.5021505749027273d);
                return "同一个广告点击次数过多";
            default:
                return null;
        }
    }

    @Override
    public void finish() {
        // super.finish runs first, so the page closes whether or not the app then quits.
        super.finish();
        reportStep(0.032139897f, 0.75153244f, 0.4861553983664536d);
        // 回到桌面并结束应用的所有进程
        if (quitOnFinish) {
            // Bringing the home screen forward before the processes are killed leaves the user on
            // the launcher.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            reportStep(0.18032825f, 0.9871452f, 0.8233887512793989d);
            startActivity(intent);
            ActivityManager systemService = getSystemService(ActivityManager.class);
            if (systemService != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = systemService.getRunningAppProcesses();
                reportStep(0.8110948f, 0.12340462f, 0.5111114222278672d);
                if (runningAppProcesses != null && !runningAppProcesses.isEmpty()) {
                    // Each listed process is killed by pid. If the current process is in the list
                    // it ends at that point; otherwise System.exit(0) below ends it.
                    for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
                        android.os.Process.killProcess(runningAppProcess.pid);
                    }
                }
            }
            System.exit(0);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Only a newly created RiskWarningActivity or WebViewActivity is let through, compared by
        // class name. Any other activity created while this page exists reopens the local-risk
        // page, which itself quits on finish.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            logStep("tnv", 533416275, -98914967);
            if (!WebViewActivity.class.getName().equals(activity.getClass().getName())) {
                logStep("yan", 418506368, -1317498225);
                // Uses the SDK's stored context rather than the new activity. If that context is
                // not an Activity, startRiskActivity adds FLAG_ACTIVITY_NEW_TASK.
                showLocalRisk(AdSdkManager.getInstance().getContext());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Without this, the Application would keep this destroyed activity referenced and keep
        // reopening the risk page whenever new activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        reportStep(0.35063732f, 0.7461029f, 0.18528415331022197d);
    }

    /**
     * This and the remaining callbacks are required by ActivityLifecycleCallbacks and do nothing.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
}
