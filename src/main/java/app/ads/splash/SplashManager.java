/*
 * Coordinates splash (app-open) ads through one shared instance that holds the loaded
 * SplashConfig, an optional code filter and a list of TipController listeners. startSplash opens
 * the configured splash activity, or fires the launcher intent when the app is not in the
 * foreground, and passes the ad code along. showSplash then drives loadSplash, which arms a
 * main-thread timeout, shows the ad and retries once on a backup channel after an error. Every
 * outcome ends in finishSplash, which hands a status to each listener and empties the list. A
 * lifecycle observer records when the app goes to the background and restarts a splash on return
 * once the configured gap is exceeded.
 */
package app.ads.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.sdk.core.SdkController;

import sdk.lib.core.module.ads.AdRequest;

import app.ads5.ActivityUtil;
import app.ads5.AppInfo;

import app.permission.PermissionCallbackImpl;
import app.permission.StringFilter;
import app.permission.TipController;

import ads.AdUtils;
import ads.UpdateManager;

import ads2.AdsSdkFacade;
import ads2.SplashAdLoader;

import app.lifecycle2.ProcessLifecycleHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

	public static final String SPLASH_CODE = "splash";
	public static final String SPLASH2_CODE = "splash2";
	public static final String SPLASH2_BACKUP_CODE = "splash2_backup";
	private static final int MSG_TIMEOUT = 46;

	private static final String TAG = "qnxfgmrna9";
	private static final String CONFIG_KEY = "qfq_splash_config";
	private static final SplashManager INSTANCE = new SplashManager();

	/**
	 * Listeners get report() when an ad shows and setState() once when the splash ends, after
	 * which they are dropped, so they must be added again for each splash.
	 */
	private final List<TipController> listeners;
	private StringFilter filter;
	private SplashConfig config;
	private boolean isShowing = false;
	//进入后台的时间（System.nanoTime），回到前台后置0
	private long backgroundTime;
	/**
	 * Holds only splash2 or splash2_backup, so background splashes can alternate between the two
	 * codes.
	 */
	private String lastLoadCode;

	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			if (msg.what == MSG_TIMEOUT) {
				finishSplash(4);
			}
		}
	};

	/**
	 * Status values as used here: 0 closed, 1 ad-side timeout, 2 error or no ad, 3 code rejected
	 * by the filter, 4 this manager's own timeout. For 4 the timeout message has already been
	 * delivered, so there is nothing to cancel. Removing through the iterator empties the list
	 * while walking it.
	 */
	private void finishSplash(int status) {
		isShowing = false;
		if (status != 4) {
			cancelTimeout();
		}
		Iterator<TipController> iterator = listeners.iterator();
		while (iterator.hasNext()) {
			TipController l = iterator.next();
			l.setState(status);
			iterator.remove();
		}
	}

	private void cancelTimeout() {
		if (!handler.hasMessages(MSG_TIMEOUT)) {
			return;
		}
		// Clears every pending message and callback on this handler, not just the timeout, but the
		// timeout is the only message it is ever sent.
		handler.removeCallbacksAndMessages(null);
	}

	@SuppressLint("AllowAllHostnameVerifier")
	private void loadSplash(Activity activity, ViewGroup container, String code, String backupCode, boolean isAutoCallOnAdClosed) {
		int acceptedHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext())
				+ AdUtils.getNavigationBarHeight(activity) - container.getPaddingBottom();
		AdRequest config = new AdRequest.Builder()
				.adCode(code)
				.adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), acceptedHeight)
				.isOtherSplash(isAutoCallOnAdClosed)
				.build();
		SplashAdLoader ad;
		// Only the first attempt, which has no backup code, arms the timeout. If a timeout is
		// already pending, a second first attempt is ignored, so splashes never overlap. The
		// backup retry reuses the running timer.
		if (TextUtils.isEmpty(backupCode)) {
			if (handler.hasMessages(MSG_TIMEOUT)) {
				return;
			}
			// 15000 ms is used when there is no config or its timeout is not positive.
			long timeout = 15000;
			if (this.config != null && this.config.getLoadSplashTimeout() > 0) {
				timeout = this.config.getLoadSplashTimeout();
			}
			handler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
			ad = AdsSdkFacade.getAdFactory().createSplashAd(config, activity);
		} else {
			ad = AdsSdkFacade.getAdFactory().createSplashWithId(config, backupCode, activity);
		}
		if (ad == null) {
			finishSplash(2);
			return;
		}
		QfqStatistics.create("appSenseVisitor").send();
		// Caching is on by default when no config has been loaded.
		boolean shouldCache = this.config == null || this.config.isShouldCache();
		isShowing = true;
		ad.showSplash(container, new SplashAdLoader.SplashAdListener() {

			@Override
			public void onAdClicked() {
			}


			@Override
			public void onTimeout() {
				finishSplash(1);
			}

			@Override
			public void onAdDismiss() {
				finishSplash(0);
			}

			@Override
			public void onAdFail(String channel, String platformCode) {
				if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
					lastLoadCode = code;
				}
				// The timeout is cancelled here, so once an ad is visible only close, error or the
				// ad's own timeout can end the splash.
				notifyListeners(code, channel, platformCode);
			}

			@Override
			public void onAdError(int errorCode, String message, String backupChannel) {
				Log.e(TAG, "onError:[code=" + errorCode + ", message=" + message + ", message2=" + backupChannel + "]");
				//首次加载失败且返回了备用渠道时，用备用渠道重新加载
				if (TextUtils.isEmpty(backupCode) && !TextUtils.isEmpty(backupChannel)) {
					loadSplash(activity, container, code, backupChannel, isAutoCallOnAdClosed);
				} else {
					// The retry passes a non-empty backupCode, so a second error always lands
					// here; there is at most one fallback.
					finishSplash(2);
				}
			}
		}, shouldCache);
	}

	private SplashManager() {

		listeners = new ArrayList<>();
	}

	private void loadConfig(Context context, SplashConfig config) {
		// A config saved in preferences overrides the one passed in, and a default instance is
		// used when neither exists, so this.config is never null after this call.
		SplashConfig saved = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_KEY), SplashConfig.class);
		if (saved != null) config = saved;
		if (config == null) config = new SplashConfig();
		this.config = config;
	}

	public static void startSplash(Context context, String code) {
		// The whitelist is checked only for background splash codes, and a match returns without
		// notifying listeners.
		if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
			//根Activity在白名单中时不展示
			ComponentName topComponent = ActivityUtil.getRootComponent(context);
			if (topComponent != null) {
				String baseComponentName = topComponent.getClassName();
				for (String aClass : IQfqModule.splashWhiteList) {
					if (aClass.equals(baseComponentName)) {
						return;
					}
				}
			}
		}
		StringFilter filter = getInstance().getFilter();
		// A null filter lets every code through. startDefaultSplash sends a null code into
		// matches().
		if (filter != null && !filter.matches(code)) {
			getInstance().finishSplash(3);
			return;
		}
		if (AppInfo.isForegroundProcess(context)) {
			Bundle bundle = new Bundle();
			bundle.putString("code", code);
			// Without init in this process the default config's splash activity is used.
			SplashConfig config = getInstance().getConfig();
			Intent intent = new Intent(context, (config != null ? config : new SplashConfig()).getSplashActivity());
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtras(bundle);
			ActivityUtil.startActivity(context, intent);
		} else {
			sendSplashIntent(context, code);
		}
		// Suppresses the transition so the splash appears without animation.
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			activity.overridePendingTransition(0, 0);
		}
	}

	/**
	 * Alternation: null gives splash2, splash2 gives splash2_backup, and splash2_backup gives
	 * splash2 again.
	 */
	private String getBackgroundSplashCode() {
		if (lastLoadCode == null) {
			return SPLASH2_CODE;
		} else if (lastLoadCode.equals(SPLASH2_CODE)) {
			return SPLASH2_BACKUP_CODE;
		} else {
			return SPLASH2_CODE;
		}
	}

	public static void startDefaultSplash(Context context) {
		startSplash(context, null);
	}

	private void notifyListeners(String code, String channel, String platformCode) {
		cancelTimeout();
		for (TipController listener : listeners) {
			listener.report(code, channel, platformCode);
		}
	}

	public static Set<String> getSplashWhiteList() {
		return IQfqModule.splashWhiteList;
	}

	public StringFilter getFilter() {
		return filter;
	}

	public void setFilter(StringFilter filter) {
		this.filter = filter;
	}

	public SplashConfig getConfig() {
		return config;
	}

	public void initApplication(Application application) {
		init(application, null);
	}

	public void init(Application application, SplashConfig config) {
		// Config loading and the SDK callback happen only in the main process; other processes
		// keep a null config.
		if (AppInfo.isMainProcess(application))
			loadConfig(application, config);
		else {
			return;
		}
		SdkController.getInstance().addCallback(new PermissionCallbackImpl(this, application));
	}

	public static SplashManager getInstance() {
		return INSTANCE;
	}

	public void addListener(TipController listener) {
		if (listener == null) return;
		// A listener that is already registered is ignored, so it gets each event only once.
		if (listeners.contains(listener)) return;
		listeners.add(listener);
	}

	public boolean isTimeoutExceeded() {
		if (config == null || !config.isSupportTimeoutStarted()) {
			return false;
		}
		if (backgroundTime == 0) {
			return false;
		}
		// Example: 5,000,000,000 ns in the background becomes 5000 ms, which exceeds a
		// getMaxTimeout() of 3000 and gives true.
		long bg2fgTime = System.nanoTime() - backgroundTime;
		long timeoutDiff = bg2fgTime / 1000000;
		boolean timeoutExceeded = timeoutDiff > config.getMaxTimeout();
		return timeoutExceeded;
	}

	public void showSplash(Activity activity, ViewGroup container, String code) {
		showOtherSplash(activity, container, code, true);
	}

	public void showOtherSplash(Activity activity, ViewGroup container, String code, boolean isAutoCallOnAdClosed) {
		loadSplash(activity, container, code, null, isAutoCallOnAdClosed);
	}


	public void startForegroundWatch(Application application, boolean isAppFirstInstall) {
		registerForegroundObserver(application, isAppFirstInstall);
	}

	private void registerForegroundObserver(final Application application, boolean isAppFirstInstall) {
		// The observer is registered only when isAppFirstInstall is true and getScale() returns
		// true; otherwise no foreground splash is ever triggered.
		if (!isAppFirstInstall || !UpdateManager.getPopupService().getScale()) {
			return;
		}
		ProcessLifecycleHolder.getInstance().getLifecycle().addObserver(new LifecycleObserver() {


			@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
			public void onBackground() {
				backgroundTime = System.nanoTime();
			}

			@OnLifecycleEvent(Lifecycle.Event.ON_START)
			public void onForeground() {
				SdkController sdk = SdkController.getInstance();
				if (sdk.isInitialized()) {
					// Needs an initialized SDK, an exceeded background gap and no splash already
					// on screen.
					if (isTimeoutExceeded()) {
						if (!isShowing) startSplash(application, getBackgroundSplashCode());
					}
				}
				// Reset on every return so a later start without a preceding stop reads 0 and
				// reports no timeout.
				backgroundTime = 0L;
			}
		});
	}

	/*
		通过PendingIntent启动应用的启动页，并带上开屏code
	 */
	private static void sendSplashIntent(Context context, String code) {
		PackageManager packageManager = context.getPackageManager();
		Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
		if (intent == null) return;
		// A random request code keeps each PendingIntent distinct instead of matching an earlier
		// one with the same intent.
		int requestCode = new Random(System.nanoTime()).nextInt();
		intent.putExtra("code", code);
		PendingIntent pendingIntent;
		// From Android 12 a mutability flag is required, so FLAG_IMMUTABLE replaces FLAG_ONE_SHOT
		// there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
		} else {
			pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT);
		}

		try {
			pendingIntent.send();
		} catch (PendingIntent.CanceledException e) {
			e.printStackTrace();
		}
	}


}
