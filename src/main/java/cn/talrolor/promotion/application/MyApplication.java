package cn.talrolor.promotion.application;

import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.base.BaseApplication;
import app.config5.SdkConfig2;
import cn.talrolor.promotion.PromotionService;
import cn.talrolor.promotion.R;
import pub.core.egret.application.CommonApplication;
import report.ResponseCallbacks;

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
                .setOsVersion(defaultText);
    }

    /**
     * After consent: arms the in-app notification card on the stored notification config, and
     * shows the promotion notification unless the user has swiped it away.
     */
    @Override
    public void loadGameData() {
        ResponseCallbacks.getInstance().init(this);
        ResponseCallbacks.getInstance().start(this, null);
        if (!MMKV.defaultMMKV().decodeBool(PromotionService.UNSHOW_NOTIFICATION_KEY)) {
            startService(new Intent(this, PromotionService.class));
        }
    }
}
