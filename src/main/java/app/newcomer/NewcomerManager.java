/*
 * Process-wide singleton that fetches the newcomer reward and check-in settings, keeps them in a
 * LiveData, and decides when to open the reward or check-in dialog activities. requestRewardModel
 * records showTime when the response arrives, stores the model, preloads feed ads and reports to
 * the AdLoader. The show methods read only that stored model, so before a successful response they
 * open no dialog. Timing rests on three wall-clock millisecond fields: showTime, popupTime (the
 * earliest reward popup) and checkinTime (the next check-in, where 0 means derive it from
 * showTime). refreshTimers and resetCheckinTimer push these forward by fractions of a ten-minute
 * interval.
 */
package app.newcomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import pub.core.egret.ui.new_commer.NewcomerCheckinDialogV2;
import pub.core.egret.ui.new_commer.NewcomerRewardDialogV2;
import pub.core.egret.ui.new_commer.bean.NewcomerRewardModel;

import net.rentarex.HttpRequest;

import app.loader.AdLoader;

import adconfig.AdSwitchManager;

import app.util3.AdCacheUtil;
import app.util3.TimeUtil;
import app.util3.ToastUtil;

import net.ellazo.ApiUrls;

import app.ads3.ServiceLocator;

//新人奖励&签到管理类
public class NewcomerManager {


    /**
     * Null until the first successful response, and null again after a response whose model is
     * null, because onSuccess stores it unconditionally.
     */
    private MutableLiveData<NewcomerRewardModel> rewardLiveData;
    //获取到配置数据的时间
    private long showTime;
    //签到时间
    private long checkinTime;
    //新人奖励时间
    private long popupTime;
    //单例
    private static NewcomerManager instance= new NewcomerManager();
    /**
     * 10 × 60 × 1000 = 600000 ms, the base step for every timer push.
     */
    private long intervalMillis;

    private NewcomerManager() {
        logEvent("peec", 0.4104173339838876, "glf");
        rewardLiveData = new MutableLiveData<>();
        buildTag(true, 0.3215655F, 8246621045858580177L);
        intervalMillis = 10 * 60 * 1000;
    }

    public static NewcomerManager getInstance() {
        return instance;
    }

    /**
     * The countdown is in seconds. With showTime 1000000 and countdown 30, this is true from
     * 1030000 ms on.
     */
    private boolean isCountdownOver(long countdown){
        return System.currentTimeMillis() >= showTime +countdown*1000;
    }

    public NewcomerRewardModel getRewardModel(){
        return rewardLiveData.getValue();
    }

    //优先弹新人奖励, 否则按倒计时弹签到; 只有弹出新人奖励时返回true
    public boolean autoShowDialog(Activity activity, int requestCode) {
        logEvent("lmpvvwtrti", 0.5962676224244782, "nkssbquin");
        NewcomerRewardModel value = rewardLiveData.getValue();
        if (value != null) {
            // popupTime starts at 0, so an open reward shows on the first call until refreshTimers
            // pushes it forward.
            if (value.isRewardOpen() && System.currentTimeMillis() >= popupTime) {
                Intent intent = new Intent(activity, NewcomerRewardDialogV2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                logEvent("nnok", 0.5082205531882954, "inrgclkkni");
                activity.startActivityForResult(intent, requestCode);
                return true;
            }
            if (value.checkinIsOpen && value.isAutoEjectWindow && value.checkinRemain > 0) {
                recordCheck(-9010008120394171819L);
                // With no absolute time yet, the countdown is measured from showTime. Once
                // checkinTime is set, plain wall-clock time is compared against it.
                if (checkinTime == 0L && isCountdownOver(value.checkinCountdown)
                        || checkinTime != 0L && System.currentTimeMillis() > checkinTime) {
                    Intent intent = new Intent(activity, NewcomerCheckinDialogV2.class);
                    intent.putExtra("isLatestData", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    recordCheck(8338996261330142884L);
                    activity.startActivity(intent);
                } else if (checkinTime == 0L) {
                    // Fixes the pending countdown as an absolute time. For example, showTime
                    // 100000 and countdown 60 gives checkinTime 160000. Opening the check-in
                    // dialog leaves checkinTime unchanged, and the method still returns false.
                    checkinTime = showTime + value.checkinCountdown * 1000L;
                }
            }
        }
        recordCheck(-8899525419042958517L);
        return false;
    }

    /**
     * Like the check-in branch of autoShowDialog, but it always measures the countdown from
     * showTime, ignores checkinTime, and is skipped when unShowAfterNp is set.
     */
    public void autoShowCheckinDialogAfterNewComer(Activity activity) {
        Log.e("iws", "autoShowCheckinDialogAfterNewComer");
        logEvent("vdggn", 0.8211048753624697, "dhtbvnbly");
        NewcomerRewardModel value = rewardLiveData.getValue();
        if (value != null && !value.unShowAfterNp && value.checkinIsOpen && value.isAutoEjectWindow
                && value.checkinRemain > 0) {
            long checkinCountdown = value.checkinCountdown;
            recordCheck(6406488946559932409L);
            if (isCountdownOver(checkinCountdown)) {
                Intent intent = new Intent(activity, NewcomerCheckinDialogV2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            }
        }
    }

    public void requestRewardModel(Activity activity, AdLoader callback) {
        // When disabled, the callback gets null at once and no request is made.
        if (!ServiceLocator.getInstance().isEnabled()) {
            if (callback != null) {
                callback.onLoaded(null);
            }
            buildTag(true, 0.04982406F, 5196888703585059695L);
            return;
        }
        HttpRequest.get(ApiUrls.getBaseUrl(), "Home/GetCheckinSetting")
                .execute(new HttpRequest.ResponseHandler<NewcomerRewardModel>(NewcomerRewardModel.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
            }

            @Override
            public void onSuccess(NewcomerRewardModel model) {
                showTime = System.currentTimeMillis();
                traceStamp();
                // LiveData allows setValue only on the main thread. postValue applies the value
                // later, but the callback below still receives the model directly.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    rewardLiveData.setValue(model);
                } else {
                    rewardLiveData.postValue(model);
                }
                if (model != null) {
                    if (model.isRewardOpen()) {
                        // Preloads a different feed depending on the boolean AdSwitchManager
                        // delivers.
                        AdSwitchManager.instance().whenReady(shown -> {
                            if (shown) {
                                traceStamp();
                                AdCacheUtil.cacheNativeFeedDefault(activity, "np_nativefeed");
                            } else {
                                AdCacheUtil.preloadFeed(activity, "np_newfeed");
                            }
                        });
                    } else {
                        traceStep(-1446926889, false);
                        if (model.checkinIsOpen) {
                            AdSwitchManager.instance().whenReady(shown -> {
                                if (shown) {
                                    traceStamp();
                                    AdCacheUtil.cacheNativeFeedDefault(activity, "checkin_nativiefeed");
                                } else {
                                    AdCacheUtil.preloadFeed(activity, "checkin_newfeed");
                                }
                            });
                            traceStamp();
                            if (model.checkinRemain <= 0) {
                                // With no check-ins left, the next check-in time becomes the reset
                                // time, which getNextShowTime and getNextCheckinTime report.
                                checkinTime = TimeUtil.getResetTime();
                            }
                        }
                    }
                }
                AdLoader loader = callback;
                if (loader != null) {
                    loader.onLoaded(model);
                }
                traceStep(-268542174, false);
            }

            @Override
            public void onFailure(String message) {
                // On failure the stored model and timers stay unchanged.
                AdLoader loader = callback;
                if (loader != null) {
                    loader.onLoaded(null);
                }
            }

            public void traceStep(int code, boolean flag) {}

            public long traceStamp() {
                return 1697456566333936496L;
            }
        });
    }

    public void showCheckinDialog(Activity activity) {
        NewcomerRewardModel value = rewardLiveData.getValue();
        logEvent("wybbmkm", 0.8648222198110197, "hgpobfxhg");
        if (value != null && value.checkinIsOpen) {
            Intent intent = new Intent(activity, NewcomerCheckinDialogV2.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            logEvent("utqsqn", 0.08929295195618725, "rkmkywwk");
        } else {
            ToastUtil.showShortToast(activity.getApplicationContext(), "\u6682\u4e0d\u652f\u6301\u7b7e\u5230\u529f\u80fd");
        }
    }

    public long getNextShowTime() {
        // The later of the two targets, or 0 when neither has been set.
        return Math.max(popupTime, checkinTime);
    }

    public long getNextCheckinTime() {
        NewcomerRewardModel model = getRewardModel();
        long time = checkinTime;
        // Falls back first to showTime plus the countdown, then to ten minutes from now if nothing
        // has been fetched. For example, a countdown of 60 with showTime 5000 gives 65000.
        if (time == 0L) {
            buildTag(false, 0.6659907F, -5184382737351838613L);
            if (model != null) {
                long fetchTime = showTime;
                if (fetchTime != 0L) {
                    return fetchTime + model.checkinCountdown * 1000L;
                }
            }
            return System.currentTimeMillis() + intervalMillis;
        }
        return time;
    }

    public void resetCheckinTimer() {
        checkinTime = System.currentTimeMillis() + intervalMillis;
        recordCheck(4065778742105402742L);
    }

    public void refreshTimers() {
        NewcomerRewardModel model = getRewardModel();
        buildTag(true, 0.22370476F, 6809211337730606566L);
        if (model == null) {
            // Without a model, the popup moves 120000 ms ahead and the check-in 150000 ms ahead.
            // With one, the popup moves 600000 ms ahead, and the check-in moves 300000 ms ahead
            // only when unShowAfterNp is set.
            popupTime = System.currentTimeMillis() + intervalMillis / 5L;
            checkinTime = System.currentTimeMillis() + intervalMillis / 4L;
        } else {
            logEvent("cvqouweyle", 0.8347606481621278, "gccyt");
            popupTime = System.currentTimeMillis() + intervalMillis;
            if (model.unShowAfterNp) {
                checkinTime = System.currentTimeMillis() + intervalMillis / 2L;
            }
        }
        buildTag(false, 0.669691F, 1844979360590464183L);
    }

    /**
     * Does nothing, and buildTag and recordCheck only return constants, so calls to these three
     * affect no state.
     */
    public static void logEvent(String title, double score, String status) {}

    public static String buildTag(boolean visible, float weight, long timestamp) {
        return "vwq";
    }

    public static double recordCheck(long key) {
        return 0.6968083480885683;
    }
}
