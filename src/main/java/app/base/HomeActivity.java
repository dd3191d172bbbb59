/*
 * Hosts the app's main screen, keeping its content container hidden until splash callbacks (onShow
 * or onFinish) build a tab pager inside it; once SDK setup succeeds, onAdInitResult fills that
 * pager with modules. The flags pageLoaded and initialized gate a one-time first-show statistic,
 * and they also gate the timer and wallet work in onResume. One main-thread handler runs several
 * delayed jobs: a home-setting request paced by visible time, an ad preload, a delayed reward
 * claim and a loop that polls a server list of uninstalled apps. A result from the home-setting
 * request leads to a reward video and a newcomer reward request. Subclasses supply the layout and
 * switch features on or off through overridable boolean hooks.
 */
package app.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import prinetia.emqtblw5.que2.pager.PagerTabLayout;

import app.checkin.CheckInActivity2;
import app.checkin.RewardVideoActivity;
import app.install.model.AppInstallRecord;
import app.install.model.WakeUpConfig;
import reward.checkin.CheckinConfig;
import reward.checkin.ApiResponse;
import app.splash.base.SplashActivity;
import app.privacy.ui.SplashManager;
import ad.manager.AdManager;
import app.privacy.SdkManager;
import popup.reward.RewardPopupActivity;
import net.rentarex.HttpRequest;
import app.config.AppConfig;

import app.usercenter.ApiUrls;
import app.usercenter.UserCenterManager;

import app.config3.ConfigManager;

import app.util3.ApkInstaller;
import app.util3.ScreenStatusChecker;
import app.util3.AdCacheUtil;
import app.util3.DeviceUtil;
import app.util3.ToastUtil;
import app.util3.HelpPageLauncher;

import model.PopupModel;
import bridge.WebJsBridge;

import app.webview.WebPageConfig;

import ads.AdSdk;

import app.update.ConfigValues;

import callback.SdkCallback;

import app.ads3.AdApi;
import app.ads3.AdHelper;
import app.ads3.ServiceLocator;

import ad.sdk.AdProviderHolder;

import ad.qfq.MessageCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses must supply getLayoutId and may override shouldLoadNoInstall, shouldSetWindowFlag,
 * isStatsEnabled, isBackgroundAllowed, canSendMemberFlag and onTabClickIntervalReached. As an
 * SdkCallback, it receives onShow and onFinish from SplashManager.
 */
public abstract class HomeActivity extends FragmentActivity implements SdkCallback {
  private static final String TAG = HomeActivity.class.getSimpleName();
  /**
   * Passed to requestHomeSetting in onTimerExpired and matched again in onActivityResult.
   */
  public static final int REQUEST_CODE = 70;

  /**
   * Shared by the refresh timer, the ad preload, the delayed reward claim and the no-install
   * polling; onDestroy removes timerTask from it.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());
  public PagerTabLayout pagerView;
  private ViewGroup contentContainer;
  public boolean firstResume = true;
  public boolean initialized;
  /**
   * Set in onFinish; markMainShown does nothing until this is true.
   */
  private boolean pageLoaded;
  /**
   * Set by onShow so that the next onFinish skips its own showMainContent call.
   */
  private boolean adShown;
  /**
   * Time of the last back press that showed the exit toast; a second press within 1000 ms moves
   * the task back.
   */
  private long lastBackPressTime;
  /**
   * Counts tab selections toward the configured interval and is reset to 0 when the interval is
   * reached.
   */
  private int tabClickCount = 0;
  /**
   * While this is false and shouldSetWindowFlag is true, onWindowAttributesChanged adds
   * FLAG_SECURE to the window.
   */
  private boolean windowFlagEnabled = true;
  /**
   * Polling runnable for the no-install list; it is created once and reused so removeCallbacks can
   * match it.
   */
  private Runnable timerTask;
  private List<AppInstallRecord> appList;
  private FinishBroadcast exitReceiver;
  /**
   * Decides whether onResume restarts the refresh timer; setRefreshEnabled changes it.
   */
  private boolean resumeRefresh = true;
  private Runnable refreshTask;
  /**
   * A value of 0 makes scheduleTimer post with no delay; onTimerExpired sets it, onResume
   * refreshes it only when non-zero, and the first-reward request resets it to 0.
   */
  public long startTime;
  /**
   * Visible milliseconds since the last timer expiry, summed in onPause and subtracted from 60 s
   * by scheduleTimer.
   */
  private long visibleDuration;


  /**
   * Finishes the held activity on an EXIT_APP broadcast; the weak reference keeps the registered
   * receiver from holding a destroyed activity.
   */
  public static class FinishBroadcast extends BroadcastReceiver {
    public static final String ACTION_EXIT_APP = "EXIT_APP";
    private final WeakReference<Activity> activityRef;

    public FinishBroadcast(Activity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null && ACTION_EXIT_APP.equals(intent.getAction())) {
        Activity activity = activityRef.get();
        if (activity != null) {
          activity.finish();
          // Zero animations make the exit happen without a transition.
          activity.overridePendingTransition(0, 0);
        }
      }
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An instance that is not the task root finishes before initView, so exitReceiver stays null;
    // unregisterExitReceiver checks for that null.
    if (!isTaskRoot()) {
      finish();
      return;
    }
    initView(savedInstanceState);
  }

  public void initView(@Nullable Bundle savedInstanceState) {
    // The layout must be set first so that android.R.id.content holds the subclass's root view.
    setContentView(getLayoutId());
    ViewGroup parent = findViewById(android.R.id.content);

    // Use the layout's root view as container when there is one.
    if (parent.getChildCount() > 0) {
      View content = parent.getChildAt(0);
      if (content instanceof ViewGroup) {
        contentContainer = (ViewGroup) content;
      }
    }
    // Falls back to the system content frame when the layout root is missing or is not a
    // ViewGroup.
    if (contentContainer == null) {
      contentContainer = parent;
    }

    setupStatusBar();

    // Hidden until the main content is shown.
    contentContainer.setVisibility(View.INVISIBLE);

    // Unregistered in onDestroy.
    registerExitReceiver();
  }

  public abstract int getLayoutId();

  /**
   * Registers this activity with SplashManager before starting the default splash; onDestroy
   * removes the listener.
   */
  public void setupStatusBar() {
    // Watch Splash Manager status.
    SplashManager.getInstance().addListener(this);

    // Startup Splash Screen.
    SplashManager.startDefaultSplash(this);
  }

  /**
   * Called with the result of the SDK setup; the pages are set up on success.
   *
   * @param success SDK setup result
   */
  private void onAdInitResult(boolean success) {
    // On failure nothing happens, and the pager created by initPager stays empty.
    if (success) {
      UserCenterManager.getInstance().loadMenuItems(this);

      pagerView.setupModules(this);

      // Completes the main-screen marking here when onFinish has already set pageLoaded.
      markMainShown();
    }
  }

  public void markMainShown() {
    // Runs at most once. It needs pageLoaded (set in onFinish) and must not be initialized
    // yet, so whichever of the SDK result or the page load comes later does the marking.
    if (pageLoaded && !initialized) {
      // Setting initialized also lets onResume restart the refresh timer and refresh the wallet.
      initialized = true;
      // First launch.
      QfqPreferencesUtil.putBoolean(getApplicationContext(),
          "app_first_show", false);

      QfqStatistics.create("app_init_w")
          .params("init_state_w", "进入主页展示")
          .send();
    }
  }

  /**
   * Called from showMainContent, so every show builds a new pager, removes older pager children
   * and registers onAdInitResult with SdkManager to fill the new pager.
   */
  private void initPager() {
    // The field points to the new pager before the old one is removed, so onAdInitResult and the
    // tab methods use the new pager.
    pagerView = new PagerTabLayout(this);

    // Remove a pager added by an earlier setup.
    int childCount = contentContainer.getChildCount();
    // Only PagerTabLayout children are removed; other views in the container stay.
    if (childCount > 0) {
      for (int i = 0; i < childCount; i++) {
        View child = contentContainer.getChildAt(i);
        if (child instanceof PagerTabLayout) {
          contentContainer.removeViewAt(i);
        }
      }
    }

    // Setup TAB LAYOUT view.
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    pagerView.setLayoutParams(params);

    contentContainer.addView(pagerView);

    // onAdInitResult reads the pagerView field, so it fills whichever pager is current when
    // SdkManager reports.
    SdkManager.getInstance().addCallback(this::onAdInitResult);
  }

  /**
   * Runs 200 ms after onFinish on the main handler.
   */
  private void preloadAds() {
    SdkManager.getInstance().bindShareCode(getApplicationContext());
    // the welcome-back reward of a returning user (charge/home)
    AdProviderHolder.getProvider().preloadAd(this, "welcome");
  }

  private void registerExitReceiver() {
    IntentFilter intentFilter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
    exitReceiver = new FinishBroadcast(this);
    registerReceiver(exitReceiver, intentFilter);
  }

  @Override
  public void onShow(String shareCode, String channelId, String deferredDeeplink) {
    adShown = true;

    // The member flag is sent here only when the anchor is "splash"; showCoinReward sends it for
    // the "npVideo" anchor.
    if ("splash".equals(ConfigManager.getAnchor())) {
      sendMemberFlag(channelId, deferredDeeplink);
    }

    showMainContent();
  }

  @Override
  public void onFinish(int pageId) {
    // adShown is set when onShow has already shown the content. It suppresses one
    // showMainContent here and is then cleared.
    if (!adShown) {
      showMainContent();
    }
    adShown = false;

    // If SDK setup has not succeeded yet, onAdInitResult calls markMainShown later with this flag
    // already set.
    pageLoaded = true;

    if (pagerView != null) {
      // Only a pager that already has pages marks the main screen here; otherwise onAdInitResult
      // marks it after setupModules.
      if (pagerView.getPageSize() > 0) {
        markMainShown();
      }
      // The listener is attached to the current pager, and each tab change goes through
      // onTabSelected.
      pagerView.setOnTabSelectedListener(this::onTabSelected);
    }
    // The base hook returns false, so polling runs only in subclasses that opt in.
    if (shouldLoadNoInstall()) {
      loadNoInstallList();
    }

    handler.postDelayed(this::preloadAds, 200);

    if (isStatsEnabled()) {
      AdSdk.getRewardApi().initWithKey(getApplicationContext(),
          "YOUR_APP_KEY");
    }
    if (shouldSetWindowFlag()) {
      // The queried status is stored through setWindowFlagEnabled, which decides whether
      // FLAG_SECURE is added.
      ScreenStatusChecker.queryScreenStatus(getWindow().getAttributes(), this::setWindowFlagEnabled);
    }
  }

  public boolean shouldLoadNoInstall() {
    return false;
  }

  /**
   * Writing the window's own attributes back triggers onWindowAttributesChanged, where the new
   * flag value takes effect.
   */
  private void setWindowFlagEnabled(boolean windowFlagEnabled) {
    this.windowFlagEnabled = windowFlagEnabled;
    getWindow().setAttributes(getWindow().getAttributes());
  }

  public boolean shouldSetWindowFlag() {
    return true;
  }

  public boolean isStatsEnabled() {
    return false;
  }

  /**
   * Called by handleTabClick each time the tab-click count reaches the configured interval.
   */
  public void onTabClickIntervalReached() {
    // Reserved.
  }

  /**
   * Rebuilds the pager each time. It is reached from onShow, onFinish and onResume.
   */
  public void showMainContent() {
    // Replaces any existing pager, so modules reappear only after onAdInitResult runs for the new
    // one.
    initPager();

    contentContainer.setVisibility(View.VISIBLE);

    // Posted to the container so the window background is cleared after the content is made
    // visible.
    contentContainer.post(this::clearWindowBackground);

    if (isBackgroundAllowed()) {
      UserCenterManager.getInstance().refreshHomeFeed(this);
    }
    AdProviderHolder.getProvider().showAd(this, false);
  }

  public boolean isBackgroundAllowed() {
    return true;
  }

  /**
   * A color of 0 is fully transparent, so the window no longer paints its own background behind
   * the content.
   */
  private void clearWindowBackground() {
    Window window = getWindow();
    if (window != null) {
      window.setBackgroundDrawable(new ColorDrawable(0));
    }
  }

  public void enableRefresh() {
    setRefreshEnabled(true);
  }

  /**
   * true schedules the refresh now and lets onResume restart it; false cancels any pending refresh
   * and stops onResume from restarting it.
   */
  public void setRefreshEnabled(boolean resume) {
    resumeRefresh = resume;
    if (resumeRefresh) {
      scheduleTimer();
    } else {
      cancelTimer();
    }
  }

  private void onTabSelected(int index) {
    KeyboardUtils.hideSoftInput(this);

    // Tab clicks are counted only for a logged-in user, and only after the config arrives through
    // the callback.
    if (ServiceLocator.getAdApi().isLoggedIn()) {
      ConfigManager.requestConfig(this::handleTabClick);
    }
  }

  /**
   * Example with an interval of 3: the first two clicks raise the count to 1 and 2, and the third
   * resets it to 0 and calls onTabClickIntervalReached. A null config or an interval of 0 or below
   * counts nothing.
   */
  private void handleTabClick(AppConfig config) {
    if (config != null) {
      int tabClickInterval = config.getTabClickInterval();
      if (tabClickInterval > 0) {
        tabClickCount += 1;
        if (tabClickCount >= tabClickInterval) {
          tabClickCount = 0;
          onTabClickIntervalReached();
        }
      }
    }
  }

  private void scheduleTimer() {
    // Cancelling first keeps at most one refresh pending on the handler.
    cancelTimer();

    // Reused so that cancelTimer removes the same runnable instance that was posted.
    if (refreshTask == null) {
      refreshTask = this::onTimerExpired;
    }
    long delayTime = 0;
    // onPause/onResume时记录时间
    // Wait until 60s of visible time have passed.
    if (startTime != 0) {
      // Example: right after an expiry, visibleDuration is 0, so the delay is 60000 ms; after
      // 45000 ms of visible time and a pause, resuming gives 15000 ms.
      delayTime = Math.max(0, 60000 - visibleDuration);
    }
    handler.postDelayed(refreshTask, delayTime);
  }

  private void cancelTimer() {
    if (refreshTask != null) {
      handler.removeCallbacks(refreshTask);
    }
  }

  /**
   * The result of requestHomeSetting arrives in onActivityResult under REQUEST_CODE; after that
   * the visible-time window restarts and a full 60 s wait is scheduled.
   */
  private void onTimerExpired() {
    UserCenterManager.getInstance().requestHomeSetting(this, REQUEST_CODE);

    visibleDuration = 0;
    startTime = System.currentTimeMillis();
    scheduleTimer();
  }

  public boolean openBuiltInWeb(String webModuleUrl) {
    if (pagerView != null) {
      // An existing tab wins, unless it is already the current page or its index is out of range;
      // in that case the built-in pages below are tried.
      int pageIndex = pagerView.getTmpPos(webModuleUrl);
      if (pageIndex >= 0
          && pageIndex < pagerView.getPageSize()
          && pageIndex != pagerView.getCurPageIndex()) {
        pagerView.setCurPage(pageIndex);
        return true;
      }
    }

    // An unknown id leaves the URL empty, so the check below returns false.
    WebPageConfig helpPageConfig = new WebPageConfig();
    if ("qfq_web_idiom".equals(webModuleUrl)) {
      helpPageConfig.setTitle("猜成语")
          .setUrl(ApiUrls.getBaseUrl() + "game/idiom")
          .setStatusbarColor("#4e01d3")
          .setHasRefresh(false);
    } else if ("qfq_web_scrapcard".equals(webModuleUrl)) {
      helpPageConfig.setTitle("刮刮卡")
          .setUrl(ApiUrls.getBaseUrl() + "game/scratchcard")
          .setStatusbarColor("#f76a1a")
          .setHasRefresh(false);
    } else if ("qfq_web_lucky_turntable".equals(webModuleUrl)) {
      // This page is given no title, unlike the other two.
      helpPageConfig.setUrl(ApiUrls.getBaseUrl() + "game/turntable")
          .setStatusbarColor("#ffffff")
          .setHasRefresh(false);
    }
    if (!TextUtils.isEmpty(helpPageConfig.getUrl())) {
      HelpPageLauncher.openTarget(this, helpPageConfig);
      return true;
    }
    return false;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the home-setting request started by onTimerExpired is handled, and only with RESULT_OK
    // and data.
    if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
      // A rejection just sets loadingLiveData to true and grants nothing.
      if (data.getBooleanExtra("reject", false)) {
        UserCenterManager.getInstance().loadingLiveData.setValue(Boolean.TRUE);
        return;
      }
      float count = data.getFloatExtra("count", 0.0F);
      String unit = data.getStringExtra("unit");
      // The reward claim runs 2 s later, while the reward video activity started below is on
      // screen.
      handler.postDelayed(() -> showCoinReward(count, unit), 2000L);
      Intent rewardIntent = new Intent(this, RewardVideoActivity.class);
      rewardIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      // Example: a count of 12.34 with unit "c" becomes "+12.3c", because the format keeps one
      // decimal.
      rewardIntent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
      startActivity(rewardIntent);
      CheckInActivity2.disableTransition(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The first resume is skipped because the splash callbacks show the content then; later
    // resumes re-show it if it is hidden and no splash is running.
    if (!firstResume
        && contentContainer != null
        && contentContainer.getVisibility() != View.VISIBLE
        && !SplashActivity.running) {
      showMainContent();
    }
    firstResume = false;
    // Only a non-zero startTime is refreshed, so a value of 0 keeps the next scheduleTimer call
    // immediate.
    if (startTime != 0) {
      startTime = System.currentTimeMillis();
    }

    // The refresh timer and wallet refresh wait until markMainShown has run.
    if (initialized) {
      // Recover timer.
      if (resumeRefresh) {
        scheduleTimer();
      }
      // Update user balance.
      UserCenterManager.getInstance().refreshWallet();
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    cancelTimer();
    // Adds the time since the last resume to the total that scheduleTimer subtracts from 60 s.
    visibleDuration += System.currentTimeMillis() - startTime;
  }

  @Override
  public void onBackPressed() {
    if (System.currentTimeMillis() - lastBackPressTime > 1000) {
      ToastUtil.showShortToast(this, "再按一次退出");
      lastBackPressTime = System.currentTimeMillis();
    } else {
      // The task goes to the back instead of finishing, so the activity and its handler jobs stay
      // alive.
      moveTaskToBack(true); // 触发onPause()
    }
  }

  @Override
  public void onDestroy() {
    unregisterExitReceiver();
    SplashManager.getInstance().removeListener(this);
    // Removes the no-install polling runnable so it no longer runs after destruction.
    if (timerTask != null && handler != null) {
      handler.removeCallbacks(timerTask);
    }
    super.onDestroy();
  }

  private void unregisterExitReceiver() {
    if (exitReceiver != null) {
      unregisterReceiver(exitReceiver);
    }
  }

  @Override
  public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
    super.onWindowAttributesChanged(params);
    // While active, every attribute update gets FLAG_SECURE, which keeps the window out of
    // screenshots and off non-secure displays.
    if (shouldSetWindowFlag() && !windowFlagEnabled) {
      if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE)
          == 0) {
        params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
      }
    }
  }

  public boolean canSendMemberFlag() {
    return false;
  }

  /**
   * Sends "channel|deeplink", with a missing deeplink becoming "". Example: channel "c1" with a
   * null deeplink sends "c1|". The response is ignored.
   */
  public void sendMemberFlag(String referrerChannel, String deeplink) {
    if (TextUtils.isEmpty(referrerChannel)) {
      return;
    }
    if (!canSendMemberFlag()) {
      return;
    }
    HttpRequest.post(ApiUrls.getServiceUrl(), "Home/SetMemberFlag")
        .addParam("type", 1)
        .addParam("value", String.format(
            "%s|%s",
            TextUtils.isEmpty(referrerChannel) ? "" : referrerChannel,
            TextUtils.isEmpty(deeplink) ? "" : deeplink
        )).execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
        });
  }

  public void loadNoInstallList() {
    if (isDestroyed() || isFinishing()) {
      return;
    }
    // Parse errors are swallowed and onErrorResponse is empty, so a failed request schedules no
    // retry.
    ServiceLocator.getAdApi().postJson(null, "GetThreeDayNoInstallList",
        null, new AdApi.ResponseListener() {
          @Override
          public void onResponse(JSONObject response) {
            try {
              String json = response != null ? response.toString() : null;
              ApiResponse<WakeUpConfig> wakeUpResponse =
                  QfqStringUtil.fromJson(json,
                      new TypeToken<ApiResponse<WakeUpConfig>>() {
                      }.getType());
              if (wakeUpResponse != null && wakeUpResponse.status == 0
                  && wakeUpResponse.model != null) {
                List<AppInstallRecord> list = wakeUpResponse.model.list;
                if (wakeUpResponse.model.awakenSeconds == 0) {
                  // Example: an awakenSeconds of 0 becomes 180, giving a period of 180000 ms.
                  wakeUpResponse.model.awakenSeconds = 3 * 60;
                }
                int periodMs = wakeUpResponse.model.awakenSeconds * 1000;
                if (list != null && !list.isEmpty()) {
                  // 删除已安装应用
                  for (int i = list.size() - 1; i >= 0; i--) {
                    // Walks backwards so removing an index does not shift the entries still to be
                    // checked.
                    if (ApkInstaller.isPackageInstalled(getApplicationContext(), list.get(i).Package)) {
                      list.remove(i);
                    }
                  }
                  if (list.size() > 0) {
                    if (appList == null) {
                      appList = new ArrayList<>();
                    }
                    // The same list object is cleared and refilled, so any running poll sees the
                    // new entries.
                    appList.clear();
                    appList.addAll(list);

                    // 定时检查安装状态
                    if (timerTask == null) {
                      // Built once, so it keeps the periodMs of the first successful response for
                      // later runs.
                      timerTask = () -> checkInstallList(periodMs);
                    }
                    handler.postDelayed(timerTask, periodMs);
                  }
                }
                // With no apps left to install, the list is fetched again after one period.
                if (appList == null || appList.isEmpty()) {
                  // 没有待安装应用，稍后再请求。
                  handler.postDelayed(() -> reloadNoInstallList(), periodMs);
                }
              }
            } catch (Exception ignore) {
            }
          }

          @Override
          public void onErrorResponse(String errorCode) {
          }

          private void reloadNoInstallList() {
            loadNoInstallList();
          }

          // Each foreground run removes records from the front of appList until it reaches one
          // whose package is not installed, offers a reward ad for it, removes it too, and then
          // stops for that run. In the background it only reschedules.
          private void checkInstallList(int periodMs) {
            if (isDestroyed() || isFinishing()) {
              return;
            }
            if (DeviceUtil.isAppForeground(getApplicationContext())) {
              boolean reload = false;
              try {
                Iterator<AppInstallRecord> iterator = appList.iterator();
                while (iterator.hasNext() && !reload) {
                  AppInstallRecord info = iterator.next();
                  if (!ApkInstaller.isPackageInstalled(getApplicationContext(), info.Package)) {
                    reload = true;
                    // 未安装
                    ConfigValues config = new ConfigValues();
                    config.label = info.Name;
                    config.tag = info.File_Address;
                    config.extra = info.Package;
                    // The ad is given the app's name, file address and package.
                    AdHelper.loadRewardAd(HomeActivity.this, config, result -> {
                      // A result of -1 cancels the pending check and runs it at once, so the next
                      // record is handled without waiting a full period.
                      if (result == -1) {
                        handler.removeCallbacks(timerTask);
                        handler.post(timerTask);
                      }
                    });
                  }
                  // Every visited record is removed, whether it was installed or offered.
                  iterator.remove();
                }
                // When the list is used up without an offer, a new list is fetched after one
                // period; otherwise polling continues.
                if (!reload && appList.isEmpty()) {
                  handler.postDelayed(() -> reloadAfterDelay(), periodMs);
                } else {
                  handler.postDelayed(timerTask, periodMs);
                }
              } catch (Exception e) {
              }
            } else {
              handler.postDelayed(timerTask, periodMs);
            }
          }

          private void reloadAfterDelay() {
            loadNoInstallList();
          }
        });
  }

  /**
   * Returns the module at the pager's current index, or null before any pager exists.
   */
  public IQfqModule getCurrentPageFragment() {
    if (pagerView != null) {
      PagerTabLayout pager = pagerView;
      return pager.getModule(pager.getCurPageIndex());
    }
    return null;
  }

  // 切换底部tab
  public boolean switchToPage(String tabId, String selectedTabIcon) {
    if (pagerView == null || pagerView.getPageSize() == 0) {
      return false;
    }
    // tabId is matched as a page URL; the result is false when there is no pager, no pages or no
    // match.
    int pageIndex = pagerView.findPageIndexByUrl(tabId);
    if (pageIndex == -1) {
      return false;
    }
    pagerView.setCurPage(pageIndex);
    return true;
  }

  /**
   * 首次领奖
   **/
  public void requestFirstReward(float coinValue, String unit) {
    // Claims the newcomer reward from the server; loadingLiveData is set to true on failure or
    // when the popup returns, and onFinish resets startTime to 0 either way.
    HttpRequest.newPost().setBaseUrl(ApiUrls.getServiceUrl())
        .setPath("Home/DoFirst")
        .execute(new HttpRequest.ResponseHandler<JSONObject>(JSONObject.class) {
          @Override
          public void onSuccess(JSONObject object) {
            super.onSuccess(object);
            int coin = 0;
            try {
              // A missing "coin" key leaves 0 in the statistic.
              coin = object.getInt("coin");
            } catch (JSONException e) {
              e.printStackTrace();
            }
            QfqStatistics.create("npWindows")
                .params("gold_number", coin)
                .params("first_time",
                    QfqPreferencesUtil.getBoolean(HomeActivity.this,
                        "is_first_show_newcomer_reward_dialog", true))
                .params("np_event", "新人礼完成")
                .send();

            PopupModel popupModel = new PopupModel()
                .setTitle("新人奖励")
                .setScene("np_award_feed")
                .setStyle(3)
                .setMessage(String.format(Locale.ENGLISH, "%.1f", coinValue))
                .setRewardUnit(unit)
                .setShowClose(true);
            RewardPopupActivity.showWithCallback(HomeActivity.this, popupModel,
                "newcomer_rewarad_success",
                resultModel -> {
                  UserCenterManager.getInstance().loadingLiveData.setValue(Boolean.TRUE);
                });

            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
          }

          @Override
          public void onFailure(String errorMsg) {
            super.onFailure(errorMsg);
            UserCenterManager.getInstance().loadingLiveData.setValue(Boolean.TRUE);
          }

          @Override
          public void onFinish(boolean succ) {
            super.onFinish(succ);
            startTime = 0;
          }
        });
  }

  private void showCoinReward(float coinValue, String unit) {
    // Reads the home setting from its LiveData; a null value selects the video path with the
    // non-fullscreen scene.
    CheckinConfig folateConfig =
        UserCenterManager.getInstance().getHomeSettingLiveData().getValue();

    // When the config allows it, the video is skipped and the reward is requested directly.
    if (folateConfig != null && folateConfig.isNoVideo4NewCommer()) {
      requestFirstReward(coinValue, unit);
    } else {
      boolean fullscreen = folateConfig != null
          && folateConfig.isShowFullScreenVideo();
      WebJsBridge jsBridge = new WebJsBridge()
          .setScene(fullscreen ? "np_fullscreen" : "np_reward")
          .setFullScreen(fullscreen)
          .setAutoClose(false);

      AdManager.loadVideoAd(this, jsBridge,
          new MessageCallback() {
            // Holds the text from the latest onMessage call; it is passed to sendMemberFlag as the
            // deeplink.
            public String errorMessage;
            @Override
            public void onResponse(boolean success, String desc) {
              if (success) {
                requestFirstReward(coinValue, unit);
              } else {
                // 加载广告失败，不进行领取奖励
                UserCenterManager.getInstance().loadingLiveData.setValue(Boolean.TRUE);
              }
              // errorMessage is null unless onMessage ran earlier. desc is sent as the channel, so
              // an empty desc sends nothing.
              if ("npVideo".equals(ConfigManager.getAnchor())) {
                sendMemberFlag(desc, errorMessage);
              }
            }

            @Override
            public void onMessage(String errorMsg) {
              // Also starts preloading the feed for the reward popup's "np_award_feed" scene.
              this.errorMessage = errorMsg;
              // 广告页预加载
              AdCacheUtil.preloadFeed(HomeActivity.this, "np_award_feed");
            }
          });
    }
  }
}
