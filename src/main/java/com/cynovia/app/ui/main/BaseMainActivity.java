/*
 * Runs the home tab activity: it shows the home content, routes push and tab-switch requests to
 * pages, and lets a web page consume Back before the activity does. Work that shows full-screen
 * content after the splash is posted to taskQueue. The queue runs one task at a time on handler2,
 * and only while the home page is shown and the activity is not paused. A task stays at the head
 * while it runs and is removed only when scheduleNextTask fires, so every ad or config callback
 * must end in scheduleNextTask or the queue stalls. pendingCount tracks how many priority tasks
 * sit at the front, so later priority tasks go in behind them.
 */
package com.cynovia.app.ui.main;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import com.cynovia.app.R;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import annotation.AttributeAnnotation;

import lifecycle.ActivityLifecycleAdapter;

import app.sdk.core.SdkController;
import lib.frame.base.model.SplashResponse;
import lib.frame.base.model.UserInfo;
import app.reward.model.TitleDescModel;
import app.reward.model.WithdrawResponse;
import ad.view.PagerView;
import app.base.MainTabActivity;
import app.ads.splash.SplashManager;
import app.ads.splash.PrivacyActivity;
import app.splash.BaseSplashActivity;
import app.settings.PermissionActivity;

import com.example.app.core.risk.RiskWarningActivity;

import app.ui.config.TitleBarConfig;

import user.UserSession;

import app.usercenter.UserCenterManager;

import app.ads5.WindowInsetsAdjuster;

import auth.ServiceManager;

import app.webview3.WebViewFragment;

import ad.AdRequest;

import app.permission.TipController;

import ads.bridge.AdListenerAdapter;
import ads.bridge.NestedAdListenerAdapter;
import bridge.ResponseCallback;
import ads.bridge.NestedResponseAdapter;
import ads.bridge.ToggleCallback;

import ads2.AdsSdkFacade;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseMainActivity extends MainTabActivity {
    /**
     * Static, so it holds for the whole process: once onSplashFinished has run in any instance,
     * later SDK-ready callbacks no longer queue it.
     */
    private static boolean splashAdShown = false;
    /**
     * Number of priority tasks at the front of taskQueue, used as the insert index by
     * addPriorityTask. advanceQueue decrements it for every finished task, so it can go below
     * zero; the insert methods raise it back to 0 before counting.
     */
    private int pendingCount;
    /**
     * Set by setState and never cleared here; until it is true, processQueue starts nothing and
     * canRunQueuedTask refuses to run the head.
     */
    public boolean homePageShown;
    private WindowInsetsAdjuster adHelper;
    /**
     * The head is the running or next task. It is removed only in advanceQueue, never when it
     * starts.
     */
    private List<Runnable> taskQueue = new ArrayList();
    /**
     * 0 means idle; 1 means a head task is scheduled or running and is waiting for advanceQueue.
     */
    private int queueState;

    public boolean paused;
    /**
     * Cleared in onCreate when the activity is not the task root; it then stops onDestroy from
     * removing the tab observer and calling onCleanup.
     */
    private boolean shouldCleanup = true;
    /**
     * Runs queue steps on the main looper; onDestroy drops its pending callbacks so no queued task
     * fires after destruction.
     */
    public Handler handler2;

    public WeakReference<Activity> activityRef;

    /**
     * Called only from setupMainPage, and only when the page is made visible.
     */
    public abstract void initHomeContent();

    public void setupMainPageWithFlags(boolean showLaunch, boolean visible) {
        setupMainPage(showLaunch, visible);
    }

    private void setupMainPage(boolean showLaunch, boolean visible) {
        // Nothing happens when visible is false, including the tab observer registration.
        if (visible) {
            if (showLaunch) {
                reportInitState("启动页展示");
            }
            initHomeContent();
            // Values observed from BottomTabManager, including tab switches sent by push payloads,
            // reach navigateToPage through onObserverMessage.
            BottomTabManager.getInstance().observer(val -> onObserverMessage(val));
        }
    }

    /**
     * Subclasses return true to make getResources ignore the system font size.
     */
    public boolean shouldResetFontScale() {
        return false;
    }

    @Override
    public Resources getResources() {
        // Example: a system font scale of 1.3 makes this return resources from a context built on
        // a default Configuration, whose font scale is 1, so text sizes are not enlarged.
        if (shouldResetFontScale() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // A web page that can go back, or whose fragment handles Back itself, consumes the press
        // before the activity finishes.
        if (handleWebBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // When this activity opens on top of an existing task, it handles its push intent at once
        // and skips observer cleanup when destroyed.
        if (!isTaskRoot()) {
            shouldCleanup = false;
            handlePushIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    public void onSplashModel(UserInfo user, WithdrawResponse rsp) {
    }

    public void onCleanup() {
    }

    @Override
    public void onDestroy() {
        // Only an instance that was the task root removes the BottomTabManager observer and calls
        // onCleanup.
        if (shouldCleanup) {
            BottomTabManager.getInstance().removeObserver();
            onCleanup();
        }
        if (adHelper != null) {
            adHelper.detach();
        }
        // Drops pending tasks so none run against a destroyed activity.
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        // Undoes the wallet observer and the lifecycle callbacks registered in setState.
        UserCenterManager.getInstance().getWalletData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        // Reset so the flag does not carry over to any later use of this instance.
        shouldCleanup = true;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleWebBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handlePushIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, processQueue starts nothing and canRunQueuedTask resets queueState to 0.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue. The head was never removed, so a task stopped by a pause runs again
        // from the start.
        processQueue();
    }

    public abstract void finishInit();

    private void reportAfterSplash(JSONObject extJson) {
        // If the config asks for an after-splash ad, "interaction" opens the interaction page and
        // any other type opens the full-screen page. A null config or a false flag does nothing.
        if (extJson != null && extJson.optBoolean("afterSplashad")) {
            if ("interaction".equals(extJson.optString("afterSplashadType"))) {
                ServiceManager.getRouterService().openPage(activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getRouterService().openFullscreenPage(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    public abstract void prepareLayout();

    /**
     * 带ad的配置
     */
    public void fetchAfterSplashConfig() {
        // Runs only once the SDK reports ready; the config request answers through
        // reportAfterSplash.
        if (isConfigReady()){
            ServiceManager.getConfigService().requestConfig(this::reportAfterSplash);
        }
    }

    /**
     * 初始化子控件
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The handler and the weak self reference are created before super.initViews, so both
        // exist for everything that follows.
        handler2 = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        adHelper = WindowInsetsAdjuster.attach(
                activityRef.get()
        );
        // When the privacy dialog has already been shown, the launch page is reported at once.
        boolean hasShownPrivacy = PrivacyActivity.hasShownPrivacy(getApplicationContext());
        if (hasShownPrivacy) {
            reportInitState("启动页展示");
        }
        // Home stays hidden until a later call makes it visible.
        setHomeVisible(false);
        // The ToggleCallback gets this activity and the privacy flag, so the SDK controller can
        // act on the main page once it is ready.
        SdkController.getInstance().addCallback(new ToggleCallback(this, hasShownPrivacy));
    }

    /**
     * May return null; a non-null task is posted to the queue by initSplashFlow.
     */
    public abstract Runnable takeInitTask();

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public boolean isHomeActivity() {
        return true;
    }

    private void handlePushIntent(Intent intent) {
        if (null == intent) {
            return;
        }
        //如果未配置，说明未集成个推
        if (TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
            return;
        }
        boolean geTuiInstalled = false;
        try {
            // 获取 ComponentName
            ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            Bundle metaData = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
            // androidx.startup lists its initializers as meta-data keys on InitializationProvider.
            // The push initializer's key must be present there, or the method returns. A lookup
            // failure leaves the flag false.
            if (metaData != null) {
                // 判断 metaData 中是否存在个推标识类
                geTuiInstalled = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        //没有集成个推，返回
        if (!geTuiInstalled) {
            return;
        }
        // The payload extra is Base64 text holding JSON. An actionType of "switchTab" passes
        // actionValue to BottomTabManager. Invalid JSON is printed and ignored.
        String payload = intent.getStringExtra("payload");
        if (!TextUtils.isEmpty(payload)) {
            payload = new String(Base64.decode(payload, Base64.DEFAULT));
            try {
                JSONObject json = new JSONObject(payload);
                if ("switchTab".equals(json.optString("actionType"))) {
                    BottomTabManager.getInstance().putValue(json.optString("actionValue"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        String gtpayload = "payload = " + payload;
        try {
            String actionId = intent.getStringExtra("gtaction");
            String log = "sendFeedbackMessage onclick actionId:" + actionId;
            // Click feedback goes through reflection on the push SDK's PushManager. Any failure
            // falls through to the catch below and is only logged.
            if (!TextUtils.isEmpty(actionId)) {
                Class<?> PushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                Object instance = PushManagerClass.getDeclaredMethod("getInstance").invoke(null);
                String taskid = intent.getStringExtra("gttask");
                String messageid = intent.getStringExtra("gtmessageid");
                if (TextUtils.isEmpty(messageid)) {
                    // With no message id, one is made from an MD5 of task id, client id and a
                    // random dashless UUID. The BigInteger hex form drops leading zeros, so it can
                    // be shorter than 32 characters.
                    String tmp = taskid + (String) PushManagerClass.getMethod("getClientid", Context.class).invoke(instance, getApplicationContext()) + UUID.randomUUID().toString().replaceAll("-", "");
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    byte[] md5 = digest.digest(tmp.getBytes(StandardCharsets.UTF_8));
                    messageid = new BigInteger(1, md5).toString(16);
                } else {
                    // The click statistic is sent only when the message id came with the intent.
                    QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageid).send();
                }
                String info = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskid, actionId, messageid);
                if (actionId != null) {
                    // A non-numeric action id throws NumberFormatException here, which the catch
                    // below logs.
                    int i = Integer.parseInt(actionId);
                    boolean ret = (boolean) PushManagerClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class)
                            .invoke(instance, getApplicationContext(), taskid, messageid, i);
                    log = "sendFeedbackMessage onclick result:" + ret;
                }
            }
        } catch (Exception e) {
            // Covers reflection, digest and parse failures alike; the intent is otherwise left
            // unhandled.
            Log.e("GTException", "MainActivity上传个推点击事件失败");
        }
    }

    /**
     * 加载配置中的广告配置
     */
    public void loadSplashConfig() {
        // The config request is queued, not sent, so it waits its turn behind or ahead of other
        // tasks.
        if (isConfigReady()) {
            postTask(this::requestSplashAdConfig);
        }
    }

    public boolean isSplashAllowed() {
        return ServiceManager.getSdkService().isSdkReady();
    }

    /**
     * 更新状态
     */
    @Override
    public void setState(int status) {
        // Must be set before initSplashFlow posts tasks, otherwise processQueue would not start
        // them.
        homePageShown = true;
        super.setState(status);
        reportInitState("进入主页面展示");
        // Queues the splash config and starts the ads SDK before the subclass's init task is
        // taken.
        initSplashFlow();
        // Hands the four permission labels to PermissionActivity for later display.
        PermissionActivity.setPendingItems(buildPermissionList());
        // From now on each activity created in the app goes through handleActivityCreated.
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        UserCenterManager.getInstance().observeWallet(this, this::onSplashResult);
        // Handles the launch intent again now that home is shown.
        handlePushIntent(getIntent());
    }

    public void initSplashFlow() {
        loadSplashConfig();
        initAds();
        prepareLayout();
        Runnable runnable = takeInitTask();
        // 已排队的任务数作为优先任务的插入位置
        pendingCount = taskQueue.size();
        if (runnable != null) {
            // The init task is appended after those, so it runs after the splash config task.
            postTask(runnable);
        }
        finishInit();
    }

    @Override
    public void showMainView() {
        super.showMainView();
        reportInitState("启动页有效展示");
        // Requests the after-splash config once the main view is actually shown.
        fetchAfterSplashConfig();
    }

    /**
     * Subclasses may override this to change the labels; the descriptions are empty strings.
     */
    public List<TitleDescModel> buildPermissionList() {
        List<TitleDescModel> listitleDes = new ArrayList<>();
        listitleDes.add(new TitleDescModel("管理文件存储授权", ""));
        listitleDes.add(new TitleDescModel("手机电话权限", ""));
        listitleDes.add(new TitleDescModel("地理位置权限", ""));
        listitleDes.add(new TitleDescModel("日历权限", ""));
        return listitleDes;
    }

    /**
     * Registered in setState and removed in onDestroy.
     */
    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleAdapter() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            handleActivityCreated(activity);
        }
    };


    /**
     * 上报初始化状态
     */
    public void reportInitState(String state) {
        QfqStatistics.create("app_init_w").params("init_state_w", state).send();
    }

    public void addTask(Runnable run) {
        // Appends without calling processQueue, so the task waits until something else starts the
        // queue.
        taskQueue.add(run);
    }

    public synchronized void insertTask(Runnable run) {
        // When idle the task goes to the front. When busy it goes to index 1, just behind the
        // running head.
        taskQueue.add(queueState == 0 ? 0 : 1, run);

        // Raises a count that went negative through advanceQueue back to 0 before adding this
        // task.
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        processQueue();
    }

    public synchronized void addPriorityTask(Runnable run) {
        // While busy with no priority tasks counted, the task goes right behind the running head.
        // Otherwise it goes at pendingCount, clamped to the list size. Example: queue [P1, P2, A]
        // with pendingCount 2 inserts at 2, giving [P1, P2, new, A].
        if (queueState != 0 && pendingCount <= 0) {
            taskQueue.add(1, run);
        } else {
            // 插入到已有优先任务之后
            int index = pendingCount < 0 ? 0 : pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount;
            taskQueue.add(index, run);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        processQueue();
    }


    /**
     * 配置是否就绪
     */
    public boolean isConfigReady() {
        return ServiceManager.getSdkService().isSdkReady();
    }

    /**
     * 广告初始化
     */
    public void initAds() {
        // The ads SDK starts only when shouldInitSdk is false, the SDK service is ready and the
        // service callback is not blocked. The result comes back through onSplashLoaded.
        if (!shouldInitSdk() && ServiceManager.getSdkService().isSdkReady()
                && !ServiceManager.getInstance().getCallback().isBlocked()) {
            AdsSdkFacade.getAdService().initWithKey(getApplicationContext(), "YOUR_AD_APP_KEY", this::onSplashLoaded);
        }
    }

    private void requestSplashAdConfig() {
        ServiceManager.getConfigService().requestConfig(this::showAfterSplashAd);
    }

    private void runQueuedTask() {
        if (canRunQueuedTask()) {
            // Runs the head without removing it; the task must end with scheduleNextTask.
            taskQueue.get(0).run();
        }
    }

    private void advanceQueue() {
        // Ignored unless a task is in flight, so a second scheduleNextTask for the same task does
        // nothing once state is 0.
        if (queueState == 1) {
            // Decremented for every finished task, priority or not.
            pendingCount--;
            if (taskQueue.size() > 0) {
                // Removes the finished head, then resets to idle and starts the next one.
                taskQueue.remove(0);
            }
            queueState = 0;
            processQueue();
        }
    }

    public void postTask(Runnable run) {
        taskQueue.add(run);
        processQueue();
    }

    public void processQueue() {
        if (taskQueue.size() > 0) {
            // Starts at most one task. Example: posting B while A is in flight only appends B,
            // which starts after A's advanceQueue.
            if (queueState == 0 && homePageShown && !isPaused()) {
                queueState = 1;
                // Each task starts 200 ms after it is scheduled.
                handler2.postDelayed(this::runQueuedTask, 200L);
            }
        } else {
            // An empty queue always returns to idle.
            queueState = 0;
        }
    }

    public void scheduleNextTask() {
        // Finished tasks are removed 100 ms after this call.
        handler2.postDelayed(this::advanceQueue, 100L);
    }

    @Override
    public boolean navigateToPage(String pageCode) {
        boolean consumed = super.navigateToPage(pageCode);
        if (!consumed) {
            if (!TextUtils.isEmpty(pageCode)) {
                // A page code that super does not handle, and that matches this code, opens a web
                // page at the login service's base URL plus "game/lucky", with an orange status
                // bar and no refresh.
                if ("qfq_web_draw_packet".equals(pageCode)) {
                    ServiceManager.getLoginService().openWebPage(activityRef.get(), new TitleBarConfig().setSecondaryTitle(ServiceManager.getLoginService().getBaseUrl() + "game/lucky").setStatusBarColor("#f76a1a").setHasRefresh(false));
                    return true;
                }
            }
        }
        return consumed;
    }

    private void onObserverMessage(String val) {
        if (!TextUtils.isEmpty(val)) {
            navigateToPage(val);
        }
    }

    /**
     * 广告Sdk初始化回调
     */
    private void onSplashLoaded(int state) {
        // State 1 is the only result acted on, and only while no earlier onSplashFinished has run
        // in this process.
        if (state == 1) {
            if (!splashAdShown) {
                postTask(this::onSplashFinished);
            }
        }
    }

    private void onSplashResult(SplashResponse rsp) {
        // A null response or a null ext leaves saved user info untouched.
        UserInfo ext = rsp == null ? null : rsp.ext;
        if (ext != null) {
            //保存用户信息
            ServiceManager.getStatsService().saveUserInfo(new UserSession(ext.getSystime(), ext.getTs(), ext.getToken(), ext.getLtype(), ext.getUid(), ext.getSc(), ext.getCoin(), ext.getToday(), ext.getCash()));
        }
        //子类可以重写
        onSplashModel(ext, rsp == null ? null : (WithdrawResponse) rsp.model);
    }

    private void showAfterSplashAd(JSONObject extJson) {
        // With no after-splash ad in the config, the queued config task is finished at once so the
        // queue moves on.
        if (extJson != null && extJson.optBoolean("afterSplashad")) {
            if ("interaction".equals(extJson.optString("afterSplashadType"))) {
                ServiceManager.getAdService().loadAd(new AdRequest(activityRef.get()).setSlotId("splash_interaction").setPreload(false), new AdListenerAdapter(this));
            } else {
                ServiceManager.getAdService().loadAdWithCallback(new AdRequest(activityRef.get()).setSlotId("splash_fullscreen").setPreload(false), new ResponseCallback(this));
            }
        } else {
            scheduleNextTask();
        }
    }

    private void onSplashError(boolean needFallback, String code) {
        // Both outcomes only finish the current queued task; the arguments are not used.
        scheduleNextTask();
    }

    private void onSplashDismissed(boolean success) {
        scheduleNextTask();
    }

    private void onSplashFinished() {
        // The risk warning appears at most once per process; the flag is set before it is shown.
        if (!splashAdShown) {
            splashAdShown = true;
            RiskWarningActivity.showFeedRisk(activityRef.get());
        }
        // Runs even when the warning was skipped, so the queue still advances.
        scheduleNextTask();
    }

    /**
     * Public entry points that let outside listeners end the current queued task.
     */
    public void notifySplashError(boolean code, String message) {
        onSplashError(code, message);
    }

    public void onSplashSkipped(boolean skipped) {
        onSplashDismissed(skipped);
    }

    private boolean canRunQueuedTask() {
        // Resets to idle when running is not allowed, so the next processQueue can schedule the
        // head again.
        if (isPaused() || !homePageShown || taskQueue.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    // 当前页为网页时优先处理网页后退
    public boolean handleWebBack() {
        // Only the fragment of the current tab page is checked; no pager or no fragment means Back
        // is not consumed.
        PagerView pager = pagerView;
        IQfqModule module;
        if (pager != null) {
            module = pager.getModule(pager.getCurPageIndex());
        } else {
            module = null;
        }
        if (module != null && module.getFragment() != null && module.getFragment() instanceof WebViewFragment) {
            WebViewFragment fragment = (WebViewFragment) module.getFragment();
            WebView webView = fragment.getWebView();
            // Web history is used before the fragment's own Back handling.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (fragment.handleBackPressed()) {
                return true;
            }
        }
        return false;
    }

    public void handleActivityCreated(Activity activity) {
        // Runs for every activity created in the app while the SDK is ready.
        if (isSplashAllowed()) {
            if (activity != null) {
                // A null intent gives an empty code, which never matches.
                String code = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
                // Only a BaseSplashActivity launched with one of the two second-splash codes
                // triggers the config request.
                if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof BaseSplashActivity) {
                    ServiceManager.getConfigService().requestConfig(this::showAfterSplash2Ad);
                }
            }
        }
    }

    private void showAfterSplash2Ad(JSONObject extJson) {
        // Unlike the first splash, this one reads the "afterSplash2ad" flag; the type key is the
        // same.
        if (extJson != null && extJson.optBoolean("afterSplash2ad")) {
            // True for the "interaction" type, which selects the interaction slot and page;
            // anything else uses full-screen.
            final boolean isVideo = "interaction".equals(extJson.optString("afterSplashadType"));
            // The listener joins the queue: when it is called with setState it posts a load task,
            // and its success or error callbacks end that task through scheduleNextTask.
            SplashManager.getInstance().addListener(new TipController() {

                private void handleDismiss(boolean success) {
                    scheduleNextTask();
                }

                private void loadInteraction() {
                    ServiceManager.getAdService().loadAd(new AdRequest(activityRef.get()).setSlotId("splash2_interaction").setPreload(false), new NestedAdListenerAdapter(this));
                }

                private void handleError(boolean needFallback, String message) {
                    scheduleNextTask();
                }

                private void loadFullscreen() {
                    ServiceManager.getAdService().loadAdWithCallback(new AdRequest(activityRef.get()).setSlotId("splash2_fullscreen").setPreload(false), new NestedResponseAdapter(this));
                }

                @Override
                public void setState(int msg) {
                    // The int argument is ignored; only isVideo picks the slot to load.
                    if (isVideo) {
                        postTask(this::loadInteraction);
                    } else {
                        postTask(this::loadFullscreen);
                    }
                }

                @Override
                public void report(String eventName, String key, String value) {

                }

                // Success and error both advance the queue whatever the flag or message.
                public void onSuccess(boolean isPreload) {
                    handleDismiss(isPreload);
                }

                public void onError(boolean isPreload, String message) {
                    handleError(isPreload, message);
                }

            });
            // The page opens right away, while the ad load waits for the listener's setState.
            if (isVideo) {
                ServiceManager.getRouterService().openPage(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getRouterService().openFullscreenPage(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

}
