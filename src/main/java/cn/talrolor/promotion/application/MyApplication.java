package cn.talrolor.promotion.application;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import ads.adapter.AdPluginBridge;
import app.account.DialogModel;
import app.base.BaseApplication;
import app.bridge3.ApiEndpoints;
import app.bridge3.ConfigLoader;
import app.bridge3.LoginLauncher;
import app.bridge3.MemberFlagController;
import app.bridge3.NavigationRouter;
import app.bridge3.RequestClient;
import app.bridge3.SdkInfoProvider;
import app.config5.SdkConfig2;
import app.floatwindow2.FloatWindowManager;
import app.privacy.SdkManager;
import app.request.RequestConfig;
import app.sdk.core.SdkController;
import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.ui.notification.bean.NotificationListModel;
import config.AppConfigManager;
import pub.core.egret.application.CommonApplication;
import auth.ServiceManager;
import report.ResponseCallbacks;
import vch.qqf.common.utils.QfqStringUtil;
import vip.qufenqian.crayfish.function.egret.MainEgretGameActivity;

/**
 * The app's Application (declared in the manifest): the game application over CommonApplication,
 * giving the SDK its settings.
 */
public class MyApplication extends CommonApplication {

    /** The WeChat app id that shares are sent with. */
    public static String defaultText;

    public static MyApplication getInstance() {
        return (MyApplication) BaseApplication.instance;
    }

    @Override
    public SdkConfig2 createSdkConfig() {
        defaultText = getString(R.string.wechat_app_id);
        return new SdkConfig2()
                .setAppName(getString(R.string.app_name))
                .setWeChatAppId(defaultText);
    }

    /**
     * Main process, at start: fills auth.ServiceManager with the services that the screens and
     * dialogs look up there (stats, SDK info, config, requests, ads, navigation, login, sign-in), as the other
     * application base does in initServices2; the login service opens the main screen.
     */
    @Override
    public void initSdk2() {
        ServiceManager manager = ServiceManager.getInstance();
        manager.setApplication(this);
        manager.register(new MemberFlagController());
        manager.register(new SdkInfoProvider());
        manager.register(new ConfigLoader());
        manager.register(new RequestClient());
        manager.register(new AdPluginBridge());
        manager.register(new NavigationRouter());
        ApiEndpoints endpoints = new ApiEndpoints();
        endpoints.setTargetClass(MainEgretGameActivity.class);
        manager.register(endpoints);
        // the request settings that the game's resources, the URL classes and the notification
        // prompt read from the SDK controller (SdkController.getConfig); the token is the app name
        RequestConfig config = new RequestConfig.Builder().withToken(getString(R.string.app_name)).build();
        SdkController.getInstance().init(this, config);
        // the floating feedback button, shown on each screen once the SDK has started: the SDK
        // controller, where it waits for that, hears the result of the start that SdkManager runs
        FloatWindowManager.getInstance().registerLifecycle(this);
        SdkManager.getInstance().addCallback(started -> SdkController.getInstance().notifyInitResult(started, null));
        // the sign-in service (WeChat and Alipay binding); as in the other application base, the model
        // carries the token as its content and the device id as its redirect URL
        manager.register(new LoginLauncher());
        manager.setCallback(new DialogModel().setContent(config.getToken()).setRedirectUrl(config.resolveDeviceId()));
    }

    /**
     * After consent: arms the in-app notification card on the notification config that comes with
     * the app config (the stored one while none comes), and shows the promotion notification unless the user has swiped it away.
     */
    @Override
    public void loadGameData() {
        ResponseCallbacks.getInstance().init(this);
        AppConfigManager.getInstance().requestConfig(json -> ResponseCallbacks.getInstance().start(this, json == null ? null
                : QfqStringUtil.fromJson(json.optString(ResponseCallbacks.KEY_CONFIG), NotificationListModel.class)));
        if (!MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION_KEY)) {
            startService(new Intent(this, PromotionService.class));
        }
    }
}
