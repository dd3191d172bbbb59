/*
 * The home screen that hosts the Egret game. Besides the home tabs of HomeActivity it starts the
 * game: it sets up EgretConfigure from the egret_* string settings, creates the runtime and its
 * bridge (EgretGameManager.initialize), downloads the game's resources (ResourceDownloader) and,
 * once they are in place, posts the sticky InitGameLayoutEvent on which the game tab
 * (egret.fragment.EgretGameFragment) attaches the game view. It starts the anti-addiction
 * monitoring once the splash has ended, and afterwards the notification permission prompt. It answers the game's
 * httpRequest replies (JsResponseEvent), its back requests (KeyBackPressEvent), the location
 * permission results (10010, 10011), WeChat binding and the ad views the game asks for.
 * Subclasses supply the layout (getLayoutId).
 */
package pub.core.egret.ui.main;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.HomeActivity;
import app.download.DownloadProgress;
import app.download.ResourceDownloader;
import app.egret.EgretGameManager;
import app.egret.LocationHelper;
import auth.ServiceManager;
import prinetia.emqtblw5.que2.pager.FeedAdView;
import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.event.KeyBackPressEvent;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.manager.anti_addiction.AntiAddictionManager;
import pub.core.egret.ui.push.NotificationPermissionDialog;

public abstract class EgretGameActivity extends HomeActivity implements DownloadProgress.Listener {

    public static final int REQUEST_LOCATION_PERMISSION = 10010;
    public static final int REQUEST_LOCATION_SETTINGS = 10011;

    private FeedAdView advertView;
    private boolean monitoring;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EgretConfigure.init(getApplication(), getString(R.string.egret_app_name),
                getString(R.string.egret_game_base_url), getString(R.string.egret_app_key), false);
        EgretGameManager.getInstance().initialize(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ResourceDownloader downloader = ResourceDownloader.getInstance();
        downloader.setProgressListener(this);
        downloader.start();
    }

    /**
     * The splash has ended and the user is signed in: the real-name check of the anti-addiction
     * rules runs once, then the notification permission prompt.
     */
    @Override
    public void onFinish(int pageId) {
        super.onFinish(pageId);
        if (!monitoring) {
            monitoring = true;
            AntiAddictionManager.getInstance().startMonitoring(this, () -> NotificationPermissionDialog.showIfNeeded(this));
        }
    }

    @Override
    public void onProgressUpdate(int progress) {
    }

    @Override
    public void onTotalSize(long size) {
    }

    /**
     * The game's resources are in place: the game tab may attach the game. A failed download is
     * told to the manager's status listeners.
     */
    @Override
    public void onStateChanged(int state) {
        if (state == ResourceDownloader.DownloadStatus.STATE_SUCCESS) {
            EventBus.getDefault().postSticky(new InitGameLayoutEvent());
        } else if (state != ResourceDownloader.DownloadStatus.STATE_CHECKING
                && state != ResourceDownloader.DownloadStatus.STATE_DOWNLOADING) {
            EgretGameManager.getInstance().notifyStatus(state);
        }
    }

    /** Replies of the game's native calls (httpRequest) go back to the game. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJsResponse(JsResponseEvent event) {
        EgretGameManager.getInstance().callJs("qfqPassiveSendToJS", event.nameSpace, event.funName, event.response);
    }

    /** The game hands the back key to the screen when it has nothing of its own to close. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyBackPress(KeyBackPressEvent event) {
        if (event.canGoback) {
            onBackPressed();
        }
    }

    /** The game asked to bind WeChat (bindWechat or bindWechatOnly). */
    public void startWechatBind(String flag) {
        bindWechat();
    }

    /** Binds WeChat through the sign-in service; the game hears the outcome as afterBindAuthPlatform. */
    public void bindWechat() {
        ServiceManager.getAuthService().showWithCallback(this, 0, (success, channel) ->
                EgretGameManager.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", "afterBindAuthPlatform", null, success ? "1" : "0", channel));
    }

    /** Shows a feed ad over the game at the asked position, or removes it. */
    public void onShowAdvertEvent(ShowAdvertViewEvent event) {
        ViewGroup content = findViewById(android.R.id.content);
        if (advertView != null) {
            content.removeView(advertView);
            advertView = null;
        }
        if (event.closeAdert || TextUtils.isEmpty(event.adCode)) {
            return;
        }
        advertView = new FeedAdView(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = event.margin;
        params.rightMargin = event.margin;
        params.topMargin = event.posY;
        content.addView(advertView, params);
        advertView.loadAd(event.adCode, false);
    }

    /** An ad dialog over the game closed: the game is shown again. */
    public void onDialogDismissed(boolean dismissed) {
        if (dismissed) {
            EgretGameManager.getInstance().callJs("qfqPassiveSendToJS", "QFQ2019", "onShow", "");
        }
    }

    public void onAdLoadResult(boolean success, String message) {
        EgretGameManager.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", "openVideoAd", null, success ? "1" : "0", message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            requestLocation();
        }
    }

    private void requestLocation() {
        LocationHelper helper = LocationHelper.getInstance();
        if (helper.hasLocationPermission(this) && helper.isGpsOrNetworkEnabled(this)) {
            helper.getLocationInfo(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        ResourceDownloader.removeProgressListener(this);
        super.onDestroy();
    }
}
