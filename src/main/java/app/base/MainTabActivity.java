/*
 * Base home-screen activity: it hides its root layout until the splash flow reports back, then
 * builds the tab pager, reveals it and starts background work. Splash callbacks arrive through
 * report and setState, and pages load through setLaunchFinished; showHomeOnce runs only after both
 * the splash has finished and a page exists. Once home is shown, a main-looper handler runs a
 * reward timer that fires after 60 seconds of accumulated visible time and starts the
 * newcomer-reward flow. It also polls a server list of uninstalled apps and shows a wake dialog
 * for them. Subclasses supply the layout and switch features through the boolean hook methods.
 */
package app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.config.AdConfig;
import app.ads.loader.AdLoadHelper;
import reward.checkin.ApiResponse;
import reward.checkin.CheckinConfig;
import app.ad.reward.model.wake.AppRecord;
import app.ad.reward.model.wake.WakeHelper;
import app.net.HttpRequest;
import app.reward.CheckInActivity;
import app.reward.VideoRewardActivity;
import app.sdk.core.SdkController;
import app.ads.splash.SplashManager;
import app.splash.base.SplashActivity;
import ad.view.PagerView;
import account.ApiUrls;
import app.usercenter.UserCenterManager;
import ad.qfq.AdViewConfig;
import ad.qfq.MessageCallback;
import ad.qfq.RewardDialogConfig;
import app.ads.delegate.AdManager;
import app.permission.TipController;
import app.ads4.ReceiverCompat;
import app.config7.SdkDelegate;
import app.ads3.AdHelper;
import ads.PopupApi;
import ads.UpdateManager;
import ads2.AdsSdkFacade;
import app.update.ConfigValues;
import app.ads5.AdCacheUtil;
import app.ads5.ApkInstaller;
import app.ads5.AppInfo;
import app.util3.ScreenStatusChecker;
import app.ads5.ToastUtils2;
import app.ads5.WebPageNavigator;
import app.webview.config.PageConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 主页的基类，子类实现抽象方法并按需覆写钩子方法
 */
public abstract class MainTabActivity extends FragmentActivity implements TipController {


    private static final String TAG = MainTabActivity.class.getSimpleName();
    /**
     * Content root: the layout's first child ViewGroup, or the content frame itself; it stays
     * invisible until showMainView runs.
     */
    private ViewGroup mRootView;

    public PagerView mPagerView;
    private FinishBroadcast finishBroadcast;
    /**
     * Set only by setState; showHomeOnce does nothing until it is true.
     */
    private boolean mIsSplashFinished;
    /**
     * Set by report so that the setState that follows does not call showMainView a second time;
     * setState clears it again.
     */
    private boolean isSplashShowing;
    /**
     * True until the first onResume finishes, so the splash re-check in onResume is skipped on the
     * initial resume.
     */
    public boolean mIsResumFirst = true;
    /**
     * Tab selections counted toward the server-given interval in onTabConfigReady.
     */
    private int mTabClickCount = 0;
    /**
     * Updated from the screen status check started in setState; while false,
     * onWindowAttributesChanged adds FLAG_SECURE to the window.
     */
    private boolean mCanSecureScreen = true;

    /**
     * Request code that onTimeToReward passes to the user repository and that onActivityResult
     * matches to continue the reward flow.
     */
    public static final int REQUEST_REWARD_VIDEO = 70;
    /**
     * Time of the last back press that showed the exit toast.
     */
    private long mLastBackPressTime;
    /**
     * Whether the home page is currently visible; the reward timer runs only while it is true.
     */
    private boolean mIsHomeVisible = true;
    /**
     * Main-looper handler shared by the reward timer, the uninstalled-app poll and the other
     * delayed posts, so all of them run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created once in fetchNoInstallList and reused for every poll round; onDestroy removes it.
     */
    private Runnable mPollRunnable;
    /**
     * Apps still waiting for a wake dialog; each poll round drains entries from it.
     */
    private List<AppRecord> mActiveApps;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy launched on top of an existing task closes at once, so only the task root builds
        // views and registers the receiver.
        if (!isTaskRoot()) {
            //不是根Activity
            finish();
            return;
        }
        initViews(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REWARD_VIDEO && resultCode == RESULT_OK && data != null) {
            // A rejected result marks the user as logged in and skips the reward display and the
            // video.
            if (data.getBooleanExtra("reject", false)) {
                UserCenterManager.getInstance().loadingLiveData.setValue(Boolean.TRUE);
                return;
            }
            float count = data.getFloatExtra("count", 0F);
            String unit = data.getStringExtra("unit");
            // The video or reward request waits 2 seconds, while the amount screen and the
            // check-in screen launched below open first.
            mHandler.postDelayed(() -> {
                tryShowRewardVideo(count, unit);
            }, 2000);

            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // For example, count 1.5 with unit "g" gives "+1.5g"; the ENGLISH locale keeps the
            // decimal point a dot.
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);

            CheckInActivity.launch(this);

        }
    }

    // 新人奖励：按配置直接发放，或先播放视频广告
    private void tryShowRewardVideo(float count, String unit) {
        // With no config the video path runs, with the non-fullscreen reward ad code.
        CheckinConfig config = UserCenterManager.getInstance().getHomeSettingLiveData().getValue();
        if (config != null && config.isNoVideo4NewCommer()) {
            requestNewcomerReward(count, unit);
        } else {
            boolean fullScreen = config != null && config.isShowFullScreenVideo();
            // Picks the fullscreen ad code and mode when the config asks for them; otherwise the
            // reward ad.
            AdViewConfig adConfig = new AdViewConfig().setLabel(fullScreen ? "np_fullscreen" : "np_reward").setLandscape(fullScreen);
            AdLoadHelper.showVideoAd(this, adConfig, new MessageCallback() {
                // Holds the info from onShow so that onResponse can send it with the member flag.
                public String adInfo;

                @Override
                public void onResponse(boolean success, String msg) {
                    if (success) {
                        // Only a successful video earns the reward; a failure just marks the user
                        // as logged in.
                        requestNewcomerReward(count, unit);
                    } else {
                        UserCenterManager.getInstance().loadingLiveData.setValue(Boolean.TRUE);
                    }
                    // Reported only when the launch label is "npVideo"; setMemberFlag also returns
                    // early unless a subclass enables it.
                    if ("npVideo".equals(app.splash2.SplashManager.getLabelAnchor())) {
                        setMemberFlag(msg, adInfo);
                    }
                }

                @Override
                public void onMessage(String info) {
                    adInfo = info;
                    // Preloads the feed ad that the reward dialog later uses with the same code.
                    AdCacheUtil.loadFeed(MainTabActivity.this, "np_award_feed");
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 1000 ms moves the task to the background rather than finishing the
        // activity.
        if (System.currentTimeMillis() - mLastBackPressTime > 1000) {
            ToastUtils2.showToast(this, "再按一次退出");
            mLastBackPressTime = System.currentTimeMillis();
        } else {
            //放在后台
            moveTaskToBack(true);
        }
    }

    @Override
    public void onDestroy() {
        unregisterFinishReceiver();

        // Stops pending poll rounds so that none is queued after the activity is gone.
        if (mPollRunnable != null && mHandler != null) {
            mHandler.removeCallbacks(mPollRunnable);
        }
        super.onDestroy();
    }

    //页面不可见后停止计时
    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
        // Adds the visible time since startTimeMillis: for example, a start at 10000 and a pause
        // at 40000 adds 30000 ms toward the 60-second goal.
        if (startTimeMillis != 0)
            mAccumulatedTime += System.currentTimeMillis() - startTimeMillis;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (startTimeMillis != 0)
            startTimeMillis = System.currentTimeMillis();
        // On a later resume, if the root is still hidden and no splash activity is active, the
        // splash flow is started again.
        if (!mIsResumFirst && mRootView != null && mRootView.getVisibility() != View.VISIBLE && !SplashActivity.running) {
            checkPopups();
        }
        mIsResumFirst = false;
        // Nothing below runs until showHomeOnce has marked home as shown.
        if (mIsHomeShown) {
            if (mIsHomeVisible) {
                scheduleTimer();
            }

            if (shouldRefreshOnResume() || shouldRefreshCoin())
                UserCenterManager.getInstance().refreshWallet();
        }
    }


    /**
     * 当屏幕属性改变的时候，防止截屏等
     */
    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (shouldSecureWindow())
            if (!mCanSecureScreen && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
    }

    /**
     * Inflates the subclass layout, finds the root, starts the splash check, then hides the root
     * until a splash callback reveals it.
     */
    public void initViews(@Nullable Bundle savedInstanceState) {

        setContentView(getLayoutId());
        // 获取 Activity 根布局
        ViewGroup contentView = findViewById(android.R.id.content);
        // 优先使用内容布局的第一个子 ViewGroup
        if (contentView.getChildCount() > 0) {
            View realRoot = contentView.getChildAt(0);
            if (realRoot instanceof ViewGroup) {
                mRootView = (ViewGroup) realRoot;
            }
        }
        if (mRootView == null) {
            mRootView = contentView;
        }

        checkPopups();
        // Hidden after checkPopups is called; showMainView makes it visible again.
        mRootView.setVisibility(View.INVISIBLE);
        registerFinishReceiver();

    }


    /**
     * Layout resource that initViews inflates as the content view.
     */
    public abstract int getLayoutId();


    /**
     * Splash callback that reveals the main view early and can report a member flag when the
     * launch label is "splash".
     */
    @Override
    public void report(String code, String channel, String platformCode) {
        isSplashShowing = true;
        if ("splash".equals(app.splash2.SplashManager.getLabelAnchor())) {
            setMemberFlag(channel, platformCode);
        }
        showMainView();
    }

    /**
     * Splash-finished callback: reveals the view unless report already did, marks the splash as
     * finished, wires tab selection, then starts optional background work.
     */
    @Override
    public void setState(int state) {
        if (!isSplashShowing) {
            showMainView();
        }
        isSplashShowing = false;
        mIsSplashFinished = true;
        if (mPagerView != null) {
            // With pages already loaded, home is shown now; otherwise finishLaunch shows it once
            // the pages load.
            if (mPagerView.getPageSize() > 0) {
                showHomeOnce();
            }
            mPagerView.setOnTabSelectedListener(pos -> handleTabSelected(pos));
        }

        if (shouldLoadNoInstallList()) {
            fetchNoInstallList();
        }
        // Share-code binding is delayed 200 ms, off the splash-finish path.
        mHandler.postDelayed(() -> initModules(), 200);
        if (shouldInitSdk())
            AdsSdkFacade.getAdService().init(getApplicationContext(), "YOUR_APP_KEY");
        if (shouldSecureWindow()) {
            ScreenStatusChecker.queryScreenStatus(getWindow().getAttributes(), canSecure -> setSecureStatus(canSecure));
        }
    }

    private void setSecureStatus(boolean canSecure) {
        mCanSecureScreen = canSecure;
    }

    private void registerFinishReceiver() {
        IntentFilter intentFilter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
        finishBroadcast = new FinishBroadcast(this);
        // Registered through a compat helper with a false flag; onDestroy unregisters it.
        ReceiverCompat.registerReceiver(this, finishBroadcast, intentFilter, false);
    }

    private void unregisterFinishReceiver() {
        if (finishBroadcast != null) {
            unregisterReceiver(finishBroadcast);
        }
    }

    /**
     * Closes the activity on the exit broadcast; the weak reference lets the receiver hold the
     * activity without keeping it alive.
     */
    public static class FinishBroadcast extends BroadcastReceiver {

        public static final String ACTION_EXIT_APP = "EXIT_APP";

        private final WeakReference<Activity> activityWeakRef;

        public FinishBroadcast(Activity activity) {
            this.activityWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_EXIT_APP.equals(intent.getAction())) {
                Activity activity = activityWeakRef.get();
                if (activity != null) {
                    activity.finish();
                    // Zero animations make the close instant.
                    activity.overridePendingTransition(0, 0);
                }

            }
        }
    }

    /**
     * Builds a fresh pager, shows the root, makes the window background transparent after layout,
     * and asks the ad delegate to show its main ad.
     */
    public void showMainView() {
        //首页展示
        initContentView();
        mRootView.setVisibility(View.VISIBLE);
        mRootView.post(() -> makeWindowTransparent());
        if (isRewardEnabled())
            UserCenterManager.getInstance().refreshHomeFeed(this);

        AdManager.getAdDelegate().showAd(this, false);
    }

    /**
     * Replaces any pager already in the root with a new full-size PagerView and registers an SDK
     * callback bound to this activity.
     */
    private void initContentView() {
        mPagerView = new PagerView(this);
        int count = mRootView.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View child = mRootView.getChildAt(i);
                if (child instanceof PagerView) {
                    mRootView.removeViewAt(i);
                }
            }
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPagerView.setLayoutParams(params);
        mRootView.addView(mPagerView);
        SdkController.getInstance().addCallback(new SdkDelegate(this));
    }


    /*
     * 上报成员标记
     * */
    public void setMemberFlag(String keyValue, String descriptionValue) {
        if (TextUtils.isEmpty(keyValue) || !canSetMemberFlag())
            return;
        HttpRequest.create(ApiUrls.getV2ApiUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(keyValue) ? "" : keyValue,
                        TextUtils.isEmpty(descriptionValue) ? "" : descriptionValue))
                .execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {

                });

    }

    private void initModules() {
        SdkController.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * Starts or stops the reward timer as the home page becomes visible or hidden.
     */
    public void onHomeShow(final boolean visib) {
        mIsHomeVisible = visib;
        if (mIsHomeVisible) {
            scheduleTimer();
        } else {
            cancelTimer();
        }

    }

    public void resumeHome() {
        onHomeShow(true);
    }

    /**
     * Counts tab clicks against the configured interval: with interval 3, the third click resets
     * the count to 0 and calls onTabClickLimit. An interval of 0 or less disables counting.
     */
    private void onTabConfigReady(AdConfig config) {
        if (config != null) {
            int interval = config.getTabClickInterval();
            if (interval > 0) {
                mTabClickCount++;
                if (mTabClickCount >= interval) {
                    mTabClickCount = 0;
                    onTabClickLimit();
                }
            }
        }
    }

    private void handleTabSelected(int pos) {
        onTabSelected(pos);
    }

    /**
     * @param pos 选择的tab
     */
    public void onTabSelected(int pos) {
        KeyboardUtils.hideSoftInput(this);
        // The tab config is loaded only when the popup service reports a turn.
        if (UpdateManager.getPopupService().hasTurn()) {
            app.splash2.SplashManager.fetchSplashConfig(config -> onTabConfigReady(config));
        }
    }

    public boolean mIsHomeShown;

    /**
     * Returns null before the pager exists.
     */
    public IQfqModule getCurrentModule() {
        if (mPagerView != null) {
            int position = mPagerView.getCurPageIndex();
            return mPagerView.getPageAt(position);
        }
        return null;
    }

    /**
     * Switches to a pager page with that tag if one exists and is not current; otherwise it builds
     * a web page config for the known game tags. It opens that page and returns true only when the
     * config has a non-empty background colour.
     */
    public boolean navigateToPage(String pageTag) {
        if (mPagerView != null) {
            int position = mPagerView.getTmpPosByName(pageTag);
            if (position >= 0 && position < mPagerView.getPageSize() && position != mPagerView.getCurPageIndex()) {
                mPagerView.setCurPage(position);

                return true;
            }
        }

        PageConfig config = new PageConfig();
        if ("qfq_web_idiom".equals(pageTag)) {
            config.setTitle("猜成语").setUrl(ApiUrls.getWeb3Url() + "game/idiom").setStatusbarColor("#4e01d3").setHasRefresh(false);
        } else if ("qfq_web_scrapcard".equals(pageTag)) {
            config.setTitle("刮刮卡").setUrl(ApiUrls.getWeb3Url() + "game/scratchcard").setStatusbarColor("#f76a1a").setHasRefresh(false);
        } else if ("qfq_web_lucky_turntable".equals(pageTag)) {
            config.setUrl(ApiUrls.getWeb3Url() + "game/turntable").setStatusbarColor("#ffffff").setHasRefresh(false);
        }

        if (!TextUtils.isEmpty(config.getUrl())) {
            WebPageNavigator.openWebPage(MainTabActivity.this, config);

            return true;
        }
        return false;
    }

    /**
     * Looks the tab up by packageName as a URL; returns false when the pager is empty or has no
     * match.
     */
    public boolean selectTabByName(String packageName, String name) {
        if (mPagerView == null || mPagerView.getPageSize() == 0) {
            return false;
        }
        int pos = mPagerView.findPositionByUrl(packageName);
        if (pos != -1) {
            mPagerView.setCurPage(pos);
            return true;
        }
        return false;
    }


    /**
     * Visible milliseconds counted toward the current 60-second reward cycle.
     */
    private long mAccumulatedTime;
    /**
     * Start of the current timing period; 0 means no cycle has started, and scheduleTimer then
     * fires at once.
     */
    public long startTimeMillis;

    private Runnable mTimerRunnable;

    private void cancelTimer() {
        if (mTimerRunnable != null) {
            mHandler.removeCallbacks(mTimerRunnable);
        }
    }

    /**
     * Always cancels before posting so only one timer is queued. For example, 45000 ms accumulated
     * gives a delay of 15000 ms, and 70000 ms is clamped to 0.
     */
    private void scheduleTimer() {
        cancelTimer();
        if (mTimerRunnable == null) {
            mTimerRunnable = () -> onTimeToReward();
        }
        long delay = 0;
        if (startTimeMillis != 0)
            delay = Math.max(0, 60000L - mAccumulatedTime);
        mHandler.postDelayed(mTimerRunnable, delay);
    }

    /**
     * Starts the reward flow that ends in onActivityResult, resets the counters and queues the
     * next cycle at once; startTimeMillis is now non-zero, so the next delay is based on the
     * accumulated time.
     */
    private void onTimeToReward() {
        UserCenterManager.getInstance().requestHomeSetting(this, REQUEST_REWARD_VIDEO);
        //重置计时
        mAccumulatedTime = 0;
        startTimeMillis = System.currentTimeMillis();


        scheduleTimer();
    }

    /**
     * Hook called when the tab-click interval is reached; empty by default.
     */
    public void onTabClickLimit() {
    }

    /**
     * Registers this activity for splash callbacks, then starts the default splash.
     */
    public void checkPopups() {
        SplashManager.getInstance().addListener(this);
        SplashManager.startDefaultSplash(this);
    }

    public void setLaunchFinished(boolean flag) {
        finishLaunch(flag);
    }

    /**
     * On success it builds the menu, loads the pager pages and tries showHomeOnce; on failure
     * nothing happens.
     */
    private void finishLaunch(boolean success) {
        if (success) {
            UserCenterManager.getInstance().loadMenuItems(this);
            mPagerView.load(this);
            showHomeOnce();
        }
    }


    private void makeWindowTransparent() {
        final Window window = getWindow();
        if (window == null)
            return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Runs once per instance and only after setState: it marks home as shown, stores that the
     * first show is over and sends the entry event.
     */
    public void showHomeOnce() {
        if (!mIsSplashFinished || mIsHomeShown) {
            return;
        }
        mIsHomeShown = true;
        QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
        QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
    }

    /**
     * Claims the newcomer reward on the server; on success it sends stats and shows the reward
     * dialog, and on error it marks the user as logged in.
     */
    public void requestNewcomerReward(float count, String unit) {
        HttpRequest request = HttpRequest.newRequest();
        request.setBaseUrl(ApiUrls.getV2ApiUrl()).setPath("Home/DoFirst").execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                UserCenterManager.getInstance().loadingLiveData.setValue(Boolean.TRUE);
            }

            @Override
            public void onFinished(boolean success) {
                super.onFinished(success);
                // Runs on success and on failure, so the next scheduleTimer call posts with no
                // delay.
                startTimeMillis = 0L;
            }

            @Override
            public void onModel(JSONObject object) {
                super.onModel(object);
                int coin;
                try {
                    coin = object.getInt("coin");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A response with no "coin" value is reported as 0 coins.
                    coin = 0;
                }
                QfqStatistics statistics = QfqStatistics.create("npWindows").params("gold_number", coin)
                        .params("first_time",
                                QfqPreferencesUtil.getBoolean(MainTabActivity.this, "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "新人礼完成");
                statistics.send();
                RewardDialogConfig dialogConfig = new RewardDialogConfig().setTitle("新人奖励").setAdCode("np_award_feed")
                        .setAdType(3).setRewardCountText(String.format(Locale.ENGLISH, "%.1f", count)).setRewardUnit(unit).setVisible(true);
                AdLoadHelper.loadAdWithParams(MainTabActivity.this, "newcomer_rewarad_success", dialogConfig,
                        s -> UserCenterManager.getInstance().loadingLiveData.setValue(Boolean.TRUE));
                // Clears the stored flag that asked for the newcomer feed ad to be cached.
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }
        });
    }

    /**
     * Feature hooks with fixed defaults; subclasses override them to enable screen security,
     * member flags, coin refresh, SDK init, reward unbinding or the uninstalled-app list.
     */
    public boolean shouldSecureWindow() {
        return true;
    }

    public boolean canSetMemberFlag() {
        return false;
    }

    public boolean shouldRefreshCoin() {
        return false;
    }

    public boolean shouldRefreshOnResume() {
        return true;
    }

    public boolean shouldInitSdk() {
        return false;
    }

    public boolean isRewardEnabled() {
        return true;
    }

    public boolean shouldLoadNoInstallList() {
        return false;
    }

    public void fetchNoInstallList() {
        // Stops here once the activity is closing, which also ends the refetch loop.
        if (isDestroyed() || isFinishing())
            return;
        //获取未安装应用列表
        UpdateManager.getPopupService().postData(
                null, "GetThreeDayNoInstallList",
                null, new PopupApi.ResponseListener() {

                    @Override
                    public void onResponse(JSONObject res) {
                        try {
                            String json = res != null ? res.toString() : null;
                            ApiResponse<WakeHelper> result = QfqStringUtil.fromJson(json, new TypeToken<ApiResponse<WakeHelper>>() {
                            }.getType());
                            if (result != null && result.status == 0 && result.model != null) {
                                List<AppRecord> list = result.model.list;
                                if (result.model.awakenSeconds == 0) {
                                    // A missing or zero interval defaults to 180 seconds, so each
                                    // wait becomes 180000 ms.
                                    result.model.awakenSeconds = 60 * 3;
                                }
                                final int delayMillis = result.model.awakenSeconds * 1000;
                                //进行筛选，去掉已安装的应用

                                if (list != null && !list.isEmpty()) {
                                    // Walks backwards so that removing an entry does not shift the
                                    // indexes still to be visited.
                                    for (int i = list.size() - 1; i >= 0; i--) {
                                        String packageName = list.get(i).Package;
                                        boolean installed = ApkInstaller.isPackageInstalled(getApplicationContext(), packageName);
                                        if (installed)
                                            list.remove(i);
                                    }
                                    if (list.size() > 0) {
                                        if (mActiveApps == null)
                                            mActiveApps = new ArrayList<>();
                                        mActiveApps.clear();
                                        mActiveApps.addAll(list);

                                        if (mPollRunnable == null)
                                            mPollRunnable = () -> {
                                                if (!isDestroyed() && !isFinishing()) {
                                                    if (AppInfo.isForegroundProcess(getApplicationContext())) {
                                                        try {
                                                            boolean isSent = false;
                                                            // 每轮最多对一个未安装的应用弹窗
                                                            for (Iterator<AppRecord> iterator = mActiveApps.iterator();
                                                                 iterator.hasNext() && !isSent; ) {
                                                                AppRecord app = iterator.next();
                                                                if (!ApkInstaller.isPackageInstalled(getApplicationContext(), app.Package)) {
                                                                    ConfigValues installConfig = new ConfigValues();
                                                                    installConfig.label = app.Name;
                                                                    installConfig.tag = app.File_Address;
                                                                    installConfig.extra = app.Package;

                                                                    AdHelper.loadRewardAd(MainTabActivity.this, installConfig, installResult -> {
                                                                        if (installResult == -1) {
                                                                            // A result of -1 cancels the pending round and runs
                                                                            // the next one at once.
                                                                            mHandler.removeCallbacks(mPollRunnable);
                                                                            mHandler.post(mPollRunnable);
                                                                        }
                                                                    });
                                                                    isSent = true;
                                                                }

                                                                iterator.remove();
                                                            }
                                                            // Another round is queued while a dialog was shown
                                                            // or entries remain; once the list is empty, a fresh
                                                            // fetch is queued after the same delay.
                                                            if (isSent || !mActiveApps.isEmpty()) {
                                                                mHandler.postDelayed(mPollRunnable, delayMillis);
                                                            } else {
                                                                mHandler.postDelayed(() -> fetchNoInstallList(), delayMillis);
                                                            }
                                                        } catch (Exception ignore) {
                                                        }
                                                    } else {
                                                        // In the background no dialog is shown, and the same
                                                        // round is tried again after the delay.
                                                        mHandler.postDelayed(mPollRunnable, delayMillis);
                                                    }
                                                }
                                            };
                                        mHandler.postDelayed(mPollRunnable, delayMillis);
                                    }
                                }
                                // With nothing to show, the list is fetched again after the delay.
                                if (mActiveApps == null || mActiveApps.isEmpty()) {
                                    mHandler.postDelayed(() -> fetchNoInstallList(), delayMillis);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }

                    // Errors are ignored and nothing is rescheduled, so polling stops until
                    // fetchNoInstallList is called again.
                    @Override
                    public void onErrorResponse(String msg) {

                    }
                });

    }
}
