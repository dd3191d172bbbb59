/*
 * Runs a splash screen that shows a timed progress bar while the SDK signs the user in, then hands
 * off to a splash ad. onCreate finds the views and, once privacy has been agreed, calls
 * startSplashFlow, which starts the progress bar, registers a login-state listener on SdkManager
 * and starts authorization or re-initialization. Login callbacks are moved to the UI thread in
 * handleLoginState: on success it loads the ad through SplashManager, whose finish callback closes
 * the activity. If the bar runs out first, a failure or load-error message is shown, and tapping
 * it increments retryCount and runs startSplashFlow again. The flags animationCancelled,
 * loginStarted, retryRequested and retryCount are shared between the animator, the callbacks and
 * the click handlers.
 */
package app.splash.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import app.ads3.AdHelper;
import app.sdk.core.R;
import app.privacy.SdkManager;
import app.privacy.ui.PrivacyActivity;
import app.privacy.ui.SplashConfig;
import app.privacy.ui.SplashManager;
import callback.SdkCallback;
import app.config5.SdkConfig2;
import app.config5.StateListener;
import app.util3.AppInitializer2;
import app.util3.StatusBarUtil;
import app.util3.ToastUtil;
import wechat.WeChatApiHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the orientation and receive hooks when the splash is ready, when the login
 * state changes and when login succeeds through request code 70.
 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Taken from the "code" intent extra and defaulting to "splash"; only "splash" gets the
     * progress bar and keeps the ad container's padding.
     */
    public String launchCode;
    public ViewGroup splashContainer;
    public ValueAnimator progressAnimator;

    private View progressContainer;
    private TextView statusText;
    private ProgressBar progressBar;
    private ImageView wxLoginButton;

    public final String tag = "QfqSplashActivity";
    private StateListener loginStateListener;
    private boolean animationCancelled = false;
    private boolean loginStarted = false;
    private boolean retryRequested = false;
    private int retryCount;
    /**
     * Set to true in onCreate and false in onDestroy, so it reflects whether an instance is
     * currently between those two calls.
     */
    public static boolean running = false;

    @Override
    public abstract int getRequestedOrientation();

    public abstract void onLoginSuccess();

    public abstract void onSplashReady();

    public abstract void onLoginStateChanged(boolean isLoggedIn);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setTransparentStatusBar(this);
        super.onCreate(savedInstanceState);

        setRequestedOrientation(getRequestedOrientation());
        running = true;
        setContentView(getLayoutId());
        findViews();

        // A missing intent, a missing extra and an empty string all end up as "splash".
        launchCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(launchCode)) {
            launchCode = "splash";
        }

        // Without stored privacy consent, onCreate does not start the flow.
        if (PrivacyActivity.checkPrivacyAgreed(this)) {
            startSplashFlow(false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "启动页展示")
                    .send();
        }
    }

    @Override
    public void onDestroy() {
        running = false;
        hideProgress();
        // SdkManager keeps its callbacks until a login succeeds, so this screen's listener leaves
        // with the screen.
        SdkManager.getInstance().removeCallback(loginStateListener);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed does nothing, so the user cannot leave
        // the splash with back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    // region Initialization and Flow
    public void findViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");

        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        initLoginButton();
    }

    public void startSplashFlow(boolean isRetry) {
        if ("splash".equals(launchCode)) {
            startProgress();
        } else {
            showUserInfo();
        }

        // startSplashFlow runs again on every retry, so the null check keeps exactly one listener
        // registered on SdkManager; onDestroy removes it.
        if (loginStateListener == null) {
            loginStateListener = loggedIn -> postLoginState(loggedIn);
            SdkManager.getInstance().addCallback(loginStateListener);
        }

        // retryCount is never decremented, so after the first retry every later call
        // re-initializes the SDK instead of starting authorization again.
        if (retryRequested || retryCount > 0) {
            retryRequested = false;
            SdkManager.getInstance().initSdk(getApplication());
        } else if (!SdkManager.getInstance().isLoggingIn()) {
            SdkManager.getInstance().startAuthorization(this);
        }

        // The hook fires on each start of the flow, including retries.
        onSplashReady();
    }
    // endregion

    // region UI Layout and Appearance
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * The text depends on state, in this order: a login in progress, then a retry, then a normal
     * load. A configured template that rejects the arguments, or a null config, throws and falls
     * back to the built-in text. For example, progress 42 with retryCount 2 formats the retry
     * template with (2, 42).
     */
    private void updateProgressText(SplashConfig splashConfig, ValueAnimator valueAnimator) {
        int progress = (Integer) valueAnimator.getAnimatedValue();
        progressBar.setProgress(progress);

        String statusMessage;
        if (SdkManager.getInstance().isLoggingIn()) {
            statusMessage = String.format("微信登录中…%d%%", progress);
        } else if (retryCount > 0) {
            try {
                statusMessage = String.format(
                        Locale.getDefault(),
                        TextUtils.isEmpty(splashConfig.getReloadSplashTips()) ? "正在重试加载第%d次…%d%%" : splashConfig.getReloadSplashTips(),
                        retryCount,
                        progress);
            } catch (Exception e) {
                statusMessage = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, progress);
            }
        } else {
            try {
                statusMessage = String.format(
                        Locale.getDefault(),
                        TextUtils.isEmpty(splashConfig.getLoadSplashTips()) ? "正在加载资源…%d%%" : splashConfig.getLoadSplashTips(),
                        progress);
            } catch (Exception e) {
                statusMessage = String.format(
                        Locale.getDefault(),
                        "正在加载资源…%d%%",
                        progress);
            }
        }
        statusText.setText(statusMessage);
    }

    private void startProgress() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }

        // The bar animates from 1 to 99 and never reaches 100 by itself; only showLoginFailed sets
        // 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig splashConfig = SplashManager.getInstance().getConfig();

        progressContainer.setVisibility(View.VISIBLE);

        progressAnimator.addUpdateListener(animation -> updateProgressText(splashConfig, animation));
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (SdkManager.getInstance().isLoggingIn()) {
                    showLoginFailed();
                } else if (!animationCancelled && !loginStarted) {
                    showLoadError();
                }
            }
        });
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A null config or a timeout of zero or less falls back to 15000 ms; a config timeout of
        // 8000 makes the bar go from 1 to 99 in 8 seconds.
        final long timeoutMs = splashConfig != null && splashConfig.getLoadSplashTimeout() > 0 ? splashConfig.getLoadSplashTimeout() : 15_000;
        progressAnimator.setDuration(timeoutMs);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Reset after start because cancelling the previous animator above set the flag to true
        // through its listener.
        animationCancelled = false;
    }

    /**
     * Cancelling here triggers onAnimationEnd with animationCancelled set, so hiding never shows
     * the load error.
     */
    private void hideProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    public void startSplashAd() {
        loadSplashAd();
    }

    /**
     * Returns false here, so handleLoginState calls loadSplashAd directly unless a subclass
     * overrides this.
     */
    public boolean isSplashAdEnabled() {
        return false;
    }

    /**
     * Each call adds another listener to SplashManager. onFinish, whatever its error code, closes
     * this activity with a fade.
     */
    private void loadSplashAd() {
        if (!"splash".equals(launchCode)) {
            splashContainer.setPadding(0, 0, 0, 0);
        }

        SplashManager.getInstance().addListener(new SdkCallback() {
            @Override
            public void onShow(String adCode, String adType, String extra) {
                hideProgress();
                showUserInfo();
            }

            @Override
            public void onFinish(int errorCode) {
                showUserInfo();
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        // The last argument is true exactly when the launch code is not "splash".
        SplashManager.getInstance().showOtherSplash(this, splashContainer, launchCode, !"splash".equals(launchCode));
    }

    /**
     * The progress container stays visible and becomes the retry button; onRetryClick clears that
     * listener again.
     */
    private void showLoadError() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        String message = splashConfig != null ? splashConfig.getLoadSplashErrorTips() : null;
        message = TextUtils.isEmpty(message) ? "加载失败，点击重试" : message;
        statusText.setText(message);
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    private void showLoginFailed() {
        // Does nothing unless SdkManager reports login status 3. This also covers the call from
        // onAnimationEnd while logging in.
        if (SdkManager.getInstance().getLoginStatus() != 3) {
            return;
        }

        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressBar.setProgress(100);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    private void postLoginState(boolean isLoggedIn) {
        // Ensures view changes happen on the main thread whichever thread SdkManager reports from.
        runOnUiThread(() -> handleLoginState(isLoggedIn));
    }

    private void handleLoginState(boolean isLoggedIn) {
        if (isLoggedIn) {
            // Setting loginStarted stops a later natural end of the bar from showing the load
            // error.
            loginStarted = true;
            if (isSplashAdEnabled()) {
                startSplashAd();
            } else {
                loadSplashAd();
            }
            SdkManager.getInstance().bindShareCode(getApplicationContext());
        } else if (wxLoginButton != null) {
            // When the login is not in progress, the WeChat button is hidden.
            if (SdkManager.getInstance().isLoggingIn()) {
                hideProgress();
                if (3 == SdkManager.getInstance().getLoginStatus()) {
                    showLoginFailed();
                }
                wxLoginButton.setVisibility(View.VISIBLE);
            } else {
                wxLoginButton.setVisibility(View.GONE);
            }
        }
        // Subclasses are notified for both outcomes, and also when no login button exists.
        onLoginStateChanged(isLoggedIn);
    }

    /**
     * Shows the member id and the AdHelper turn value for 500 ms. It shows nothing if the config
     * is missing, the option is off or the id is empty.
     */
    private void showUserInfo() {
        SdkConfig2 sdkConfig = SdkManager.getInstance().getConfigObject();
        if (sdkConfig != null && sdkConfig.isShowMemberId()) {
            String memberId = AdHelper.getMemberId();
            if (TextUtils.isEmpty(memberId)) {
                return;
            }

            TextView tvUser = findViewById(R.id.tv_user);
            tvUser.setVisibility(View.VISIBLE);
            tvUser.setText(QfqStringUtil.format("【%s + %d】", memberId, AdHelper.getTurn2()));
            tvUser.postDelayed(() -> tvUser.setVisibility(View.GONE), 500);
        }
    }
    // endregion

    // region User Interaction and Login Logic
    private void initLoginButton() {
        wxLoginButton = findViewById(R.id.btn_wx_login);

        boolean shouldShowPrivacy = shouldShowPrivacy();
        CheckBox privacyCheckBox = findViewById(R.id.cb_privacy);
        if (shouldShowPrivacy && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }

        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onWxLoginClick(shouldShowPrivacy, privacyCheckBox, v));
        }

        // A one-shot stored flag switches the config to sandbox and is removed right away, so it
        // affects only one launch.
        if (MMKV.defaultMMKV().decodeBool("login_with_wx_once")) {
            SdkManager.getInstance().getConfigObject().setSandbox(true);
            MMKV.defaultMMKV().remove("login_with_wx_once");
        }

        // In sandbox mode the top image and the ad container lose their padding.
        if (SdkManager.getInstance().getConfigObject().isSandbox()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    private void onWxLoginClick(boolean shouldShowPrivacy, CheckBox privacyCheckBox, View v) {
        // status 2: a WeChat login is already in progress
        if (SdkManager.getInstance().getLoginStatus() == 2) {
            return;
        }

        QfqStatistics.create("wechatLogin")
                .params("login_state", "登陆点击")
                .send();

        if (shouldShowPrivacy && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            ToastUtil.showShortToast(getApplicationContext(), "请勾选同意协议");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,未勾选同意协议")
                    .send();
            return;
        }
        // The status is set to 2 before the remaining checks, so each check that fails calls
        // abortLogin to undo it before returning.
        SdkManager.getInstance().setLoginStatus((byte) 2);

        String appId = SdkManager.getInstance().getWeChatAppId(getApplicationContext());
        if (TextUtils.isEmpty(appId)) {
            SdkManager.getInstance().abortLogin();
            ToastUtil.showShortToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,缺少APPID")
                    .send();
            return;
        }

        if (WeChatApiHelper.getApi(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
            SdkManager.getInstance().abortLogin();
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,没有微信")
                    .send();
            return;
        }

        // A stored account-closed flag blocks login and shows the logout string instead.
        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
            SdkManager.getInstance().abortLogin();
            ToastUtil.showShortToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消,账户已注销")
                    .send();
            return;
        }

        wxLoginButton.setVisibility(View.GONE);

        WeChatApiHelper.sendAuth(getApplicationContext(), SdkManager.getInstance().getWeChatAppId(getApplicationContext()));

        // Restarts the bar only if it is not already running, so a tap during loading keeps the
        // current timeout.
        if (progressAnimator == null || !progressAnimator.isRunning()) {
            startProgress();
        }
    }

    /**
     * True only when the UMENG_CHANNEL meta-data equals "0" and the config is in sandbox mode;
     * this controls both the checkbox visibility and the check in onWxLoginClick.
     */
    public boolean shouldShowPrivacy() {
        String channelName = QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        return "0".equals(channelName) && SdkManager.getInstance().getConfigObject().isSandbox();
    }

    private void onRetryClick(View view) {
        // The click listener is cleared first, so a double tap cannot start two retries.
        progressContainer.setOnClickListener(null);
        retryRequested = true;
        retryCount++;
        startSplashFlow(true);
    }

    private void exitApp() {
        // Broadcasts "EXIT_APP" before finishing this screen.
        sendBroadcast(new Intent("EXIT_APP"));
        finish();
    }
    // endregion

    // region Activity Result && Event Callback
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String resultInfo = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";

        switch (requestCode) {
            // For request code 70, a cancel exits the app and OK initializes the application
            // before calling onLoginSuccess. Other result codes and request codes are ignored.
            case 70:
                if (resultCode == RESULT_CANCELED) {
                    exitApp();
                } else if (resultCode == RESULT_OK) {
                    AppInitializer2.initialize(getApplication());
                    onLoginSuccess();
                }
                break;
            default:
                break;
        }
    }
    // endregion
}
