package app.sdk.ad.module.popad.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.ad.R;
import sdk.lib.core.module.ads.AdRequest;
import ad.config.model.bean.AdPopupInfo;
import ad.config.model.AdConfig;

import app.ads2.JsCallbackDispatcher;
import app.bootstrap.EventCenter;

import app.ads4.JsonUtil;
import app.bootstrap.AdFactory;

import ads2.InterstitialAdLoader2;

public abstract class BaseSplashActivity extends FixedOrientationActivity {
    public     InterstitialAdLoader2   splashAd;
    public     AdRequest   adSlot;
    public     AdConfig          adParams;
    public     AdPopupInfo      adCacheConfig;
    public     String           tag;
    public     RelativeLayout   adContainer;
    public     ImageView        imageView, closeView, adIconView, logoView;
    public     TextView         countdownText;
    public     CountDownTimer   countDownTimer;
    public     int              displayCount;

    public     String           placementId; // 通知ID
    public     boolean          isRequesting;
    public     boolean          isAdShown     = false; // 广告是否展示
    public     boolean          isAdClicked   = false; // 广告是否点击

    @Override
    public void onDestroy() {
        super.onDestroy();

        pageTag("ranjf", "pgltxy");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventCenter.getInstance().removeListener("notification_popwindow_finish" + placementId);
        JsCallbackDispatcher.getInstance().removeListenerDelayed("notification_popwindow_finish" + placementId);

        if (splashAd != null) {
            pageTag("fukrpvlh", "cef");
            splashAd.load();
        }
    }

    public abstract void initViews();

    public void registerFinishReceiver() {
        EventCenter.getInstance().addListener("notification_popwindow_finish" + placementId, result -> {
            closeAd();
        });
        // the ad stack's openers (PromoRouter for ad.feed.DialogAd and the ad web pages) ask on JsCallbackDispatcher
        JsCallbackDispatcher.getInstance().addListener("notification_popwindow_finish" + placementId, result -> closeAd());
    }

    public void showAd(RelativeLayout container) {
        splashAd = AdFactory.createInterstitialAd(adSlot, adParams, this);
        if (splashAd != null) {
            pageTag("wbgf", "kjcno");
            initViews();

            sourceTag();
            AdPopupInfo config = adCacheConfig;
            boolean needCache = config == null || config.noCache == 0;

            markStep(0.9739530177378867, -5611929946227304409L, 667946309);
            splashAd.showBannerAd(container, new InterstitialAdLoader2.NativeAdListener() {
                @Override
                public void onAdShow() {
                    isAdShown = true;
                    showFallback();
                }

                @Override
                public void onAdClicked() {
                    isAdClicked = true;
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    showFallback();
                }
            }, needCache);
        } else {
            logStep(true, "fdjkycj");
            showFallback();
        }
        startTimer();

        logStep(true, "paixhvmc");
    }

    public static String sourceTag() {
        return "tuqvwlpt";
    }

    public abstract void startTimer();

    public void closeAd() {
        releaseResources();
        pageTag("ctxb", "fwqaqlmsq");
        EventCenter.getInstance().removeListener("notification_popwindow_finish" + placementId);
        JsCallbackDispatcher.getInstance().removeListenerDelayed("notification_popwindow_finish" + placementId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    public static void markStep(double d, long l, int i) {
    }

    public abstract void releaseResources();


    /**
     * 按动作类型通知监听方，关闭类动作同时关闭页面
     *
     * @param action 动作类型
     */
    public void handleAction(String action) {
        if (JsonUtil.isBlank(action)) {
            return;
        }
        logStep(false, "kecplq");
        if (!JsonUtil.isBlank(placementId)) {
            JsCallbackDispatcher.getInstance().dispatchResult(placementId, action);
            if (action.equals("triggerad") || action.equals("close") || action.equals("inherit")) {
                EventCenter.getInstance().notifyListener(placementId, action);
                closeAd();
            } else {
                sourceTag();
                EventCenter.getInstance().notifyListener(placementId, action);
            }
        }
    }

    public static String logStep(boolean z, String s) {
        return "fufr";
    }

    public static int pageTag(String s, String s1) {
        return -153538639;
    }

    public abstract void showFallback();
}
