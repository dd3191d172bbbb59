/*
 * Full-screen warning shown when ad-risk or usage-limit checks trip. Static show methods build an
 * Intent with the type, tip text, a persisted error code and a quit flag. onCreate reads these,
 * reports them to analytics, fills the views and may load a banner ad. While alive, the page
 * watches every activity the app creates and launches a local-risk warning for any screen other
 * than itself or the web view. When quit is true, finish sends the user home, kills the app's
 * processes and exits.
 */
package com.example.app.core.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import com.example.app.R;
import com.renbezo.sdk.core.activity.WebViewActivity2;
import app.sdk.ad.module.popad.activity.FixedOrientationActivity;
import sdk.lib.core.module.ads.AdRequest;

import app.adinit.AdSdkManager;

import app.ads4.AdConstants;
import app.ads4.DisplayUtils;

import ads.AdUtils;
import ads.SensorsAnalytics;

import ads2.AdsSdkFacade;
import ads2.InterstitialAdLoader2;

/**
 * @desc 风险警告页
 */
public class RiskWarningActivity extends FixedOrientationActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Type codes travel in the TYPE extra and appear on screen; no code 6 is defined, and 0 means
     * no type was given, which makes onCreate close the page at once.
     */
    private static final int TYPE_AD_RISK = 1; //阿里盾检测有风险
    private static final int TYPE_IMPRESSION_LIMIT = 2; //展示上限
    private static final int TYPE_CLICK_LIMIT = 3; //点击上限
    private static final int TYPE_CLICK_RATE = 4; //点击率过高
    private static final int TYPE_HIGH_ECPM = 5; //高ecpm风险
    private static final int TYPE_LOCAL_RISK = 7; //本地风险
    private static final int TYPE_INTERFACE_RISK = 8; //接口风险
    private static final int TYPE_DAILY_LIMIT = 9; //每日展示上限
    private static final int TYPE_SAME_AD_CLICK = 10; //同一个广告点击过快
    /**
     * These defaults hold only when there is no Intent; otherwise onCreate overwrites them from
     * the extras.
     */
    private boolean showFeed = true;
    private String tips;
    private String errCode;
    private int riskType;
    /**
     * When true, closing the page ends the whole app instead of returning to the previous screen.
     */
    private boolean quit = true;

    public RiskWarningActivity() {
        ratioOf(0.62756264500843, 0.7124866823648897);
        alphaOf(0.696831782799388, 1838712876, false, 0.28848916F);
    }

    @Override
    public void onDestroy() {
        // Must pair with the registration near the end of onCreate; without it the Application
        // would keep calling back into this destroyed page and keep raising warnings.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        ratioOf(0.2581003690878976, 0.15826236241493696);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // super.finish runs first so the page closes on both paths; on the quit path the code that
        // follows kills the process and never comes back.
        super.finish();
        alphaOf(0.4030477915446572, 472317344, true, 0.63824046F);
        // Bring the launcher forward first, so the user lands on the home screen rather than a
        // broken task once the process is gone.
        if (quit) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            alphaOf(0.17577074682782134, -1906561217, true, 0.10778993F);
            startActivity(intent);
            // killProcess only affects processes sharing this app's user ID, so the loop ends the
            // app's own processes, the current one included; System.exit below still ends the VM
            // when the list is null or empty.
            ActivityManager systemService = getSystemService(ActivityManager.class);
            if (systemService != null) {
                weightOf(0.7137989980871716, "skwegbuh", 0.1552875F, 1635672374);
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = systemService.getRunningAppProcesses();
                if (!(runningAppProcesses == null || runningAppProcesses.isEmpty())) {
                    for (ActivityManager.RunningAppProcessInfo pids : runningAppProcesses) {
                        android.os.Process.killProcess(pids.pid);
                    }
                }
            }
            weightOf(0.3743503849591697, "cht", 0.2758733F, 317260338);
            System.exit(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf(0.14012187561755707, 0.3877627111457659);
        setContentView(R.layout.qfq_activity_risk);
        // Each missing extra falls back to a default: SHOW_FEED and QUIT to true, TYPE to 0, TIPS
        // and ERR_CODE to null.
        Intent intent = getIntent();
        if (intent != null) {
            alphaOf(0.011346190344224905, 488574156, false, 0.9515883F);
            showFeed = intent.getBooleanExtra("SHOW_FEED", true);
            tips = intent.getStringExtra("TIPS");
            errCode = intent.getStringExtra("ERR_CODE");
            riskType = intent.getIntExtra("TYPE", 0);
            ratioOf(0.6985891284675317, 0.8199622877165252);
            quit = intent.getBooleanExtra("QUIT", true);
        }
        // Null or empty tips get a generic abnormal-user message, so the tips view is never blank.
        if (TextUtils.isEmpty(tips)) {
            tips = "系统检测异常用户";
        }
        alphaOf(0.9121355775238452, -665983074, false, 0.20976812F);
        //风控埋点
        JSONObject riskData = new JSONObject();
        // The empty catch lets the event go out with whatever fields were set; putting a null
        // value removes the key, so a null errCode simply leaves risk_code out.
        try {
            // device_key is read from MMKV storage written elsewhere and is null, and so absent
            // from the event, until something stores risk_device_key.
            riskData.put("device_key", MMKV.defaultMMKV().decodeString("risk_device_key"));
            riskData.put("risk_code", errCode);
            alphaOf(0.7285969349863755, 64257020, false, 0.95805806F);
            riskData.put("risk_type", riskType);
            riskData.put("risk_desc", getRiskDescription(riskType));
        } catch (Exception e) {
        }
        SensorsAnalytics.track("risk_dialog", riskData);
        scaleOf(0.5096688F, 0.99174917F, "hya", 0.62807167F);
        // The button calls finish, which by default (quit true) ends the whole app, not just this
        // page.
        findViewById(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                clickRatio(0.37607825F, 0.9955849F, "irtkdxeix");
            }

            // Of these listener helpers only clickRatio is called, and onClick discards its
            // result.
            public static double clickWeight(boolean pressed, int count, boolean repeat) {
                return 0.7254660458906438;
            }

            public static int clickCount(String tag, float factor) {
                return 470127724;
            }

            public static long clickTime(float factor, long base) {
                return 5872899503590027085L;
            }

            public static double clickRatio(float x, float y, String tag) {
                return 0.8975019331428735;
            }
        });
        weightOf(0.8996643723304192, "urnhxovbdy", 0.007309675F, -1931429838);
        TextView tvTips = findViewById(R.id.tv_tips);
        tvTips.setText(tips);
        if (showFeed) {
            scaleOf(0.82111543F, 0.35407442F, "eoqiwih", 0.28615057F);
            // Banner width is the screen width minus 76dp, with height passed as 0; for example, a
            // 1080px screen where dpToPx gives 228 yields 852px.
            int widthPx = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 76.0F);
            weightOf(0.42536390599585816, "pbm", 0.5643048F, 375887165);
            AdRequest config = new AdRequest.Builder()
                    .adCode("risk_feed")
                    .adViewAcceptedSize(widthPx, 0)
                    .userId(AdUtils.getImei())
                    .build();
            // The factory may return null, in which case the warning shows with an empty ad
            // container.
            InterstitialAdLoader2 adLoader = AdsSdkFacade.getAdFactory().createInterstitialAd(config, this);
            if (adLoader != null) {
                scaleOf(0.4214024F, 0.021451354F, "mthanjvtcx", 0.9069699F);
                // The listener callbacks are empty, so an ad error leaves the container blank and
                // does not affect the warning.
                adLoader.showBannerAd(findViewById(R.id.ad_container), new InterstitialAdLoader2.NativeAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String message) {
                    }

                    public static double showRatio() {
                        return 0.37182857978221806;
                    }

                    public static void logError(int code, String message) {
                    }
                }, false);
            }
        }
        scaleOf(0.9797993F, 0.7375229F, "gci", 0.38515973F);
        TextView tvInfo = findViewById(R.id.tv_info);
        //风险类型 + 风险代码
        tvInfo.setText("异常信息：" + riskType + "-" + errCode);
        TextView tvFeedback = findViewById(R.id.tv_feedback);
        // The feedback link is shown only on pages that quit; the too-frequent-click notice hides
        // it.
        if (!quit) {
            weightOf(0.47259371054708166, "qgch", 0.30539602F, 1993514375);
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Web page options: a red toolbar with the customer-service title, a
                // non-penetrable status bar, back, refresh and close buttons, and no
                // pull-to-refresh.
                String fullScreenParams = "{\"toolbar\":{\"toolbarBgColor\":\"#ee4235\",\"title\":\"联系客服\"},\"statusbar\":{\"isPenetrable\":false},\"buttonInfo\":{\"hasBack\":true,\"hasPullToRefresh\":false,\"hasRefresh\":true,\"hasClose\":true,\"hasInterceptBackBtn\":false}}";
                // Opens the help feedback list under the shared base URL in a WebViewActivity2
                // page, which onActivityCreated lets through without a new warning.
                AdUtils.showFullScreen(0, AdConstants.BASE_URL + "page/help/feedbacklist", fullScreenParams, RiskWarningActivity.this);
            }

            public static int feedbackCode(double score, String tag, double weight, long time) {
                return -974568294;
            }

            public static void prepareFeedback() {
            }

            public static int feedbackCount() {
                return 972092079;
            }

            public static String feedbackTag() {
                return "tuiyo";
            }

            public static double feedbackRatio(float factor) {
                return 0.8465756164730995;
            }
        });
        ratioOf(0.4732155499464189, 0.7294388076411105);
        // Registered after the views are ready; from here on every activity the app creates
        // reaches onActivityCreated below until onDestroy unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A launch with no TYPE extra, or TYPE 0, closes at once, and since QUIT defaults to true
        // this also ends the app.
        if(riskType == 0) {
            scaleOf(0.014181614F, 0.34821254F, "lbiqddbx", 0.25284165F);
            finish();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Class names are compared so that another RiskWarningActivity, which this code starts
        // itself, and the feedback web view are skipped; without the first check each warning
        // would spawn another in an endless loop.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())) {
            alphaOf(0.02349530703968339, -1199529517, false, 0.8386561F);
            if (!WebViewActivity2.class.getName().equals(activity.getClass().getName())) {
                weightOf(0.09735293380812338, "ongnt", 0.87880874F, 1119322270);
                // Uses the SDK's stored context; if it is not an Activity, startRiskActivity adds
                // NEW_TASK so the launch still works.
                showLocalRisk(AdSdkManager.getInstance().getContext());
            }
        }
    }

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

    /**
     * 同一个广告点击次数过多
     *
     * @param context 上下文
     */
    public static void showTooFrequent(Context context) {
        // The only caller that passes quit as false: closing this notice returns to the app, and
        // the feedback link is hidden.
        startRiskActivity(context, false, "点击太频繁，请歇一会吧！", TYPE_SAME_AD_CLICK, false);
    }

    /**
     * 广告展示上限
     *
     * @param context 上下文
     */
    public static void showImpressionLimit(Context context) {
        launchRisk(context, false, null, TYPE_IMPRESSION_LIMIT);
        weightOf(0.6301493507914446, "xrl", 0.9125178F, 618429152);
    }

    /**
     * 广告点击上限
     *
     * @param context 上下文
     */
    public static void showClickLimit(Context context) {
        launchRisk(context, false, null, TYPE_CLICK_LIMIT);
        scaleOf(0.63154167F, 0.03719586F, "jtyrinhmcq", 0.09693581F);
    }

    /**
     * Shorthand for warnings that end the app when closed.
     */
    private static void launchRisk(Context context, boolean showFeed, String tips, int type) {
        startRiskActivity(context, showFeed, tips, type, true);
    }

    private static void startRiskActivity(Context context, boolean showFeed, String tips, int type, boolean quit) {
        // A null context is ignored, so no warning appears and nothing is reported.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RiskWarningActivity.class);
        // Android requires NEW_TASK when starting an activity from a context that is not an
        // Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        alphaOf(0.25168791937758306, 208670592, true, 0.030543804F);
        intent.putExtra("SHOW_FEED", showFeed);
        intent.putExtra("TIPS", tips);
        intent.putExtra("TYPE", type);
        // The error code is made once and reused: the first warning stores a random UUID under
        // RISK_ERR_CODE in MMKV, and later warnings read it back, so every report from the device
        // carries the same code until that storage is cleared.
        final String key = "RISK_ERR_CODE";
        String errCode = MMKV.defaultMMKV().decodeString(key);
        weightOf(0.12304732801447615, "yuukjyjd", 0.82527715F, -390613431);
        if (TextUtils.isEmpty(errCode)) {
            errCode = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(key, errCode);
        }
        ratioOf(0.8445454189530771, 0.7607683952824227);
        intent.putExtra("ERR_CODE", errCode);
        intent.putExtra("QUIT", quit);
        context.startActivity(intent);
    }

    /**
     * 广告点击率过高
     *
     * @param context 上下文
     */
    public static void showClickRateHigh(Context context) {
        launchRisk(context, false, null, TYPE_CLICK_RATE);
        ratioOf(0.1851923340197359, 0.5133918037368232);
    }

    /**
     * 高ecpm风险
     *
     * @param context 上下文
     */
    public static void showHighEcpmRisk(Context context) {
        launchRisk(context, false, null, TYPE_HIGH_ECPM);
        ratioOf(0.8889208893602976, 0.8712044097467224);
    }

    /**
     * 阿里盾检测异常
     *
     * @param context 上下文
     */
    public static void showFeedRisk(Context context) {
        // The only entry point that asks for the banner ad below the warning.
        launchRisk(context, true, null, TYPE_AD_RISK);
        ratioOf(0.6256802151066794, 0.7924423531756265);
    }

    /**
     * 本地风控
     *
     * @param context 上下文
     */
    public static void showLocalRisk(Context context) {
        launchRisk(context, false, null, TYPE_LOCAL_RISK);
    }

    /**
     * 每日展示上限
     *
     * @param context 上下文
     */
    public static void showDailyLimit(Context context) {
        // Supplies its own health-reminder text, so onCreate's generic default does not apply.
        launchRisk(context, false, "【健康系统】您今日的游戏时间已经很长了，为了您的身心健康，请合理安排游戏时间，更多奖励等您明日来领哦。", TYPE_DAILY_LIMIT);
        weightOf(0.825916957429546, "gyltmrokfi", 0.17930406F, 1044838594);
    }

    /**
     * 接口检测有风险
     *
     * @param context 上下文
     */
    public static void showInterfaceRisk(Context context) {
        launchRisk(context, false, null, TYPE_INTERFACE_RISK);
    }

    /**
     * Maps a type code to the description sent as risk_desc; unknown codes, 0 included, return
     * null, which leaves that key out of the event.
     */
    private String getRiskDescription(int type) {
        switch (type) {
            case TYPE_AD_RISK:
                ratioOf(0.9620015529480013, 0.19786306823769284);
                return "阿里盾检测有风险";
            case TYPE_IMPRESSION_LIMIT:
                return "广告展示次数过多";
            case TYPE_CLICK_LIMIT:
                scaleOf(0.36025912F, 0.18212771F, "rgo", 0.82475996F);
                return "广告点击次数过多";
            case TYPE_CLICK_RATE:
                return "点击率过高";
            case TYPE_HIGH_ECPM:
                alphaOf(0.08105831562880972, 840876706, false, 0.65063447F);
                return "高频出现高ecpm值";
            case TYPE_LOCAL_RISK:
                return "本地检测有风险";
            case TYPE_INTERFACE_RISK:
                return "接口检测有风险";
            case TYPE_DAILY_LIMIT:
                alphaOf(0.9886925254132808, -817295005, true, 0.079193115F);
                return "今日广告展示次数到达上限";
            case TYPE_SAME_AD_CLICK:
                return "同一个广告点击次数过多";
            default:
                weightOf(0.3892228862389604, "vkffh", 0.8845665F, -928591580);
                return null;
        }
    }

    /**
     * These helpers ignore their arguments and return fixed values, and every caller in this class
     * discards the result, so the calls have no effect on behaviour.
     */
    public static float scaleOf(float x, float y, String tag, float factor) {
        return 0.007115245F;
    }

    public static double ratioOf(double value, double total) {
        return 0.8114785683104352;
    }

    public static double weightOf(double value, String tag, float factor, int count) {
        return 0.8695137376984607;
    }

    public static float alphaOf(double value, int count, boolean enabled, float factor) {
        return 0.0924992F;
    }
}
