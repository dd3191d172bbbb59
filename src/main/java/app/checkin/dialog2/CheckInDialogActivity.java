/*
 * Abstract full-screen check-in dialog that loads seven days of coin data, checks it, fills the
 * day views, attaches a feed ad chosen by remote config and sends the check-in request. initData
 * either reads the stored check-in data or fetches it. Both paths end in applyData, which must
 * store checkInData before sendStatistics, bindDayViews and the ad callbacks read it. Subclasses
 * draw the days and react to results through refreshViews, showCheckInDone, setDayCoins and
 * onCheckInSuccess. The static visible flag is raised in onCreate and lowered in finish. Back is
 * swallowed, so the dialog only closes through explicit finish calls.
 */
package app.checkin.dialog2;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.api.AdEventDispatcher;
import app.ads.api.AdListener;
import app.adapter.AdListenerAdapter;
import app.codec2.ApiRequest;
import app.codec2.ToastHelper;
import app.newcomer.checkin2.CheckInManager;

import auth.RequestService;
import auth.RequestUtil;
import auth.ServiceManager;

import app.base.activity.BaseActivity2;
import pub.ads.sdk.widget.feed.FeedAdView;
import pub.ads.sdk.widget.feed.NativeFeedAdView;
import app.sdk.checkin.R;

import org.json.JSONObject;

import annotation.AttributeAnnotation;
import model.CheckInInfo;
import ads.AdRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class CheckInDialogActivity extends BaseActivity2 {
    public final String tag = "NewcomerCheckInTag";

    /**
     * Static, so it is shared by every instance and subclass. It is true from onCreate until
     * finish.
     */
    public static boolean visible;

    public boolean continuousDays;

    /**
     * Set only by applyData once the data has passed its checks. sendStatistics, bindDayViews and
     * both ad listeners dereference it, so none of them may run before a successful applyData.
     */
    public CheckInInfo checkInData;

    /**
     * The seven day containers in day order, filled by bindDayViews.
     */
    public View[] dayViews;

    /**
     * Cancelled in stopTimers; the shown code never starts it, so creating it is left to
     * subclasses.
     */
    public CountDownTimer timer;
    /**
     * Set when a feed ad reports being shown; for native feeds this happens only if
     * checkInData.adEnabled is true.
     */
    public boolean adShown;
    public int counter;
    public boolean dataLoaded;
    public Runnable pendingTask;


    public CheckInDialogActivity() {
        logEvent("jrqinwt", "gjfikifvnm", -66286325, 0.3272398847598803);
    }

    @Override

    public boolean isFullScreen() {
        return true;

    }

    @Override
    public int getWindowStyle() {
        return 0;

    }

    /**
     * 根据签到数据初始化弹窗，数据无效时提示并关闭
     */
    private void applyData(CheckInInfo info) {
        // Rejects a missing or unsuccessful result and any coin list that is not exactly seven
        // entries long, because bindDayViews reads indices 0 to 6 without checking.
        if (info == null || !info.success || info.dayCoins == null || info.dayCoins.size() != 7) {
            constantString(-1340415705042598906L, false, 1060274314);
            ToastHelper.showToast("获取签到数据失败");
            dismissAds();
            finish();
            return;
        }
        constantString(4764773664066659726L, false, 1592259595);
        // Must be assigned before the calls below, which all read checkInData.
        this.checkInData = info;
        // Only an already-checked-in user gets the close button wired and revealed after the
        // delay. In every other case applyData leaves the close button alone.
        if (info.isCheckedIn()) {
            ImageView close = findViewById(R.id.iv_close);

            reportEvent(false, false, 148676331);

            QfqFunctionUtil.setClickEvent(close, this::onCloseClicked);

            markVisited(6883671019351710279L);
            //延迟3s展示关闭按钮
            mainHandler.postDelayed(() -> close.setVisibility(View.VISIBLE), 3 * 1000L);
        }
        sendStatistics(0, "签到弹窗展示");

        constantOwl(-7433381910722098155L);

        bindDayViews();

        // setupFeed runs from the config service callback, so the remote flag isNativefeed picks
        // the ad type. This is registered after checkInData is set because both ad listeners read
        // adEnabled.
        ServiceManager.getConfigService().addConfigCallback(this::setupFeed);
        logEvent("nfvgc", "crb", 367848094, 0.8157322155304458);

        // Subclass hook reached at the end of every successful applyData, whatever the check-in
        // state.
        showCheckInDone();
    }

    private void onCloseClicked() {
        // Clearing every pending main-handler post comes first, including the delayed close-button
        // reveal. Then the close-time ad is loaded under placement "checkin_close_newinteraction".
        // The activity is not finished here.
        stopTimers();
        reportEvent(true, false, -924326361);

        ServiceManager.getAdService().loadAd(new AdRequest(selfRef.get()).setPlacement("checkin_close_newinteraction"),
                new AdListenerAdapter(this));
        sendStatistics(0, "关闭按钮点击");

        constantOwl(5681797865948130823L);

    }

    private void onDataLoaded(CheckInInfo info) {
        // Target of the asynchronous fetch in initData. It runs the same checks as the stored-data
        // path.
        applyData(info);
    }

    private void dismiss(boolean flag) {
        // dismissAds asks CheckInManager to schedule its next check before the activity finishes.
        dismissAds();
        markVisited(1140489096015796779L);
        finish();
    }

    @Override
    public void finish() {
        // Cleared on every finish, including the failure exits in applyData and requestCheckIn.
        CheckInDialogActivity.visible = false;


        super.finish();
        logEvent("nvdxcxf", "ckhts", -1526048013, 0.3136402325531277);
    }

    // 拦截返回键
    @Override
    public void onBackPressed() {
        // 禁用返回关闭
    }


    @Override

    public void onCreate(@Nullable @AttributeAnnotation Bundle bundle) {

        // Raised before super.onCreate runs.
        CheckInDialogActivity.visible = true;
        markVisited(-8312987152216053775L);

        super.onCreate(bundle);
    }

    public abstract void refreshViews();

    public abstract void showCheckInDone();

    public abstract void setDayCoins(int day, int coin);

    public abstract void onCheckInSuccess(boolean doubleReward, JSONObject data);

    @Override

    public void onDestroy() {

        // Drops pending handler posts and the countdown timer so nothing scheduled fires after
        // destruction.
        stopTimers();

        constantOwl(2350370080401956438L);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁止 Back 键直接退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming KEYCODE_BACK here, together with the empty onBackPressed, means Back can
            // never close the dialog. Other keys get the default handling.
            return true;
        }
        markVisited(592591600788232616L);
        return super.onKeyDown(keyCode, event);
    }

    private void stopTimers() {
        // removeCallbacksAndMessages(null) removes every pending Runnable and message on
        // mainHandler, not only those posted by this class.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        markVisited(-5339822433593711368L);

        if (timer != null) {
            timer.cancel();
        }
    }

    //  广告加载逻辑
    private void setupFeed(JSONObject config) {
        // A null config, or a missing or false isNativefeed flag, takes the standard feed branch.
        if (config != null && config.optBoolean("isNativefeed")) {
            NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);
            logEvent("relkeiyenr", "wtdtednnem", -1120412180, 0.625927725147434);
            if (nativeFeed != null) {
                nativeFeed.setListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        AdEventDispatcher.dispatchLoaded(this);
                    }

                    @Override
                    public void onAdShow() {
                        // Show events count toward adShown only when the check-in data enables
                        // ads.
                        if (checkInData.adEnabled) {
                            adShown = true;
                        }
                        recordShow();
                    }

                    @Override
                    public void onAdClicked() {
                        AdEventDispatcher.dispatchClick(this);
                    }

                    @Override
                    public void onDismiss() {
                        AdEventDispatcher.dispatchDismiss(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A native ad error hides the view instead of forwarding the error.
                        nativeFeed.setVisibility(View.GONE);
                    }

                    @Override
                    public void onVisibilityChanged(boolean visibility) {


                    }

                    public static void recordShow() {
                    }

                    public static boolean isPending() {
                        return false;
                    }

                    public static void trace(float f, double d, String str, long j) {
                    }
                });
                markVisited(-8370501681155047342L);
                nativeFeed.loadAd();
            }
        } else {
            FeedAdView feedAd = findViewById(R.id.qfq_feed);

            markVisited(-2906955255966369143L);

            if (feedAd != null) {
                // Without adEnabled no listener is attached, yet the view is still shown and
                // loaded. In that case show events never set adShown.
                if (checkInData.adEnabled) {
                    feedAd.setListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            AdEventDispatcher.dispatchLoaded(this);
                        }

                        @Override
                        public void onError(int code, String message) {
                            AdEventDispatcher.dispatchError(this, code, message);
                        }

                        @Override
                        public void onDismiss() {
                            AdEventDispatcher.dispatchDismiss(this);
                        }

                        @Override
                        public void onAdClicked() {
                            AdEventDispatcher.dispatchClick(this);
                        }

                        @Override
                        public void onAdShow() {
                            adShown = true;
                            trackShow(-1955622644358761224L, 0.3323808985395229, true, -1088663850);
                        }

                        @Override
                        public void onVisibilityChanged(boolean visibility) {


                        }

                        public static int getPriority(String str, boolean z, float f) {
                            return -2023269316;
                        }

                        public static void reset() {

                        }

                        public static int getLimit() {
                            return -1595818599;
                        }

                        public static long trackShow(long j, double d, boolean z, int i) {
                            return -3321256293544726460L;
                        }

                        public static long getTimestamp(float f) {
                            return -6951078816759298735L;
                        }
                    });
                }
                feedAd.setVisibility(View.VISIBLE);
                markVisited(2664893839080432323L);
                feedAd.loadAd();
            }
        }
        constantOwl(-6290587837288322189L);
        // Always runs after the ad branch, even when neither ad view exists in the layout.
        refreshViews();
    }

    public void dismissAds() {
        // Only asks CheckInManager to schedule its next check. Every failure path and dismiss call
        // it before finish.
        CheckInManager.getInstance().scheduleNextCheck();

        markVisited(1672909772419344777L);
    }

    public void bindDayViews() {
        markVisited(-7842137192963687717L);
        constantString(-3672707899648003327L, false, -527331859);
        this.dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };
        // Days are 1-based for setDayCoins but the list is 0-based: day 1 takes dayCoins.get(0)
        // and day 7 takes dayCoins.get(6).
        for (int i = 1; i <= dayViews.length; i++) {
            markVisited(-4038552452691314039L);
            setDayCoins(i, checkInData.dayCoins.get(i - 1));
        }
    }

    /**
     * 请求后台签到接口
     * 成功后上报统计并回调 onCheckInSuccess，失败时提示并关闭
     *
     * @param showAd     为 true 时 checkinType 传 0，否则传 1
     * @param rewardedAd 广告类型，true 为 5，否则为 4
     * @param advertType 广告位 code，为空时不附带广告参数
     */

    public void requestCheckIn(final boolean showAd, final boolean rewardedAd, final String advertType) {
        // The endpoint "Home/Checkin" is resolved against the login service base URL.
        ApiRequest request = ApiRequest.createFrom(ServiceManager.getLoginService().getBaseUrl(), "Home/Checkin");

        // Only a non-empty advertType adds the ad fields; null or "" sends a plain check-in.
        final boolean isAdvert = !TextUtils.isEmpty(advertType);

        if (isAdvert) {
            markVisited(-6607520293135981010L);
            request.addParam("adcode", advertType);
            request.addParam("adtype", rewardedAd ? 5 : 4);
            // Example: rewardedAd true sends adtype 5 and the tadc id looked up for type 5, while
            // false sends 4 for both.
            request.addParam("tadc", ServiceManager.getSdkService().getTadcId(rewardedAd ? 5 : 4));
        }

        logEvent("isevrfdqj", "qmrbes", -1661597358, 0.555692148240781);

        // checkInWithoutAd passes showAd true, so it sends checkinType 0 with no ad fields.
        request.addParam("checkinType", showAd ? 0 : 1);

        request.execute(new RequestService.ResponseCallback<JSONObject>() {
            @Override
            public void onFinish(boolean flag) {

            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null body is handled like an error: a toast, dismissAds, then finish.
                // Otherwise the "coin" value is reported, or 0 if absent, in which case
                // sendStatistics omits the reward field. showAd is then passed on as doubleReward.
                if (response != null) {
                    constantFloat(0.831879471948367);
                    int addedCoins = response.optInt("coin");
                    sendStatistics(addedCoins, "签到成功");
                    onCheckInSuccess(showAd, response);
                } else {
                    constantFloat(0.6569650550570866);
                    ToastHelper.showToast("签到失败，请稍后再试");
                    dismissAds();
                    finish();
                }
                constantFloat(0.7430177859215293);
            }

            public static float constantFloat(double d) {
                return 0.39226013F;
            }

            @Override
            public void onExtResponse(JSONObject extParams) {
                // Extra response data is handed to RequestUtil instead of being handled here.
                RequestUtil.notifyExtResponse(this, extParams);
            }

            @Override
            public void onError(String errMsg) {
                dismissAds();
                // Shows the server message when one is given, otherwise the default failure text.
                ToastHelper.showToast(TextUtils.isEmpty(errMsg) ? "签到失败，请稍后再试" : errMsg);
                constantFloat(0.7009072392124482);
                finish();
            }

            @Override
            public Class<JSONObject> getResponseType() {
                return JSONObject.class;
            }
        });

        constantString(-6073457478666030634L, true, -758528963);
    }

    public void checkInWithoutAd() {
        logEvent("ntl", "ftbxocgbig", -2106681146, 0.17361445287341726);
        requestCheckIn(true, false, null);

    }

    /**
     * 格式化倒计时显示文本（分:秒）。
     * 超过1小时时只取不足1小时的部分，
     * 分、秒不足10时前置0
     *
     * @param totalSeconds 总秒数
     * @return 格式化后的时间字符串
     */
    public String formatTime(int totalSeconds) {
        int mins, secs;
        constantOwl(724677693626054506L);
        //不足1小时的秒数
        int rest = totalSeconds % 3600;
        // Up to one hour, all minutes are counted, so exactly 3600 yields "60:00".
        if (totalSeconds <= 3600) {
            mins = totalSeconds / 60;
            secs = totalSeconds % 60;
            if (secs == 0) {
                secs = 0;
            }
        } else {
            if (rest != 0) {
                constantString(-6085380353713059953L, true, -1072696753);
                if (rest >= 60) {
                    mins = rest / 60;
                    secs = rest % 60;
                    if (secs == 0) {
                        secs = 0;
                    }
                } else {
                    mins = 0;
                    logEvent("tti", "cvcyjqoep", 234605524, 0.9124304865677549);
                    secs = rest;
                }
            } else {
                mins = rest;
                secs = rest;
            }
        }
        constantString(3278674447762322152L, true, 473831412);
        // Values under 10 get a single leading zero. Larger values print unchanged.
        String minStr = mins < 10 ? "0" + mins : String.valueOf(mins);
        String secStr = secs < 10 ? "0" + secs : String.valueOf(secs);
        return minStr + ":" + secStr;

    }

    @Override

    public void initData(@Nullable @AttributeAnnotation Bundle bundle) {
        // Guards against a null intent. With isLatestData true the manager's stored setting is
        // applied at once. Otherwise a fetch starts and its result arrives through onDataLoaded.
        boolean isLatest = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);

        constantString(2021427359810981535L, true, -1588755700);
        if (!isLatest) {

            CheckInManager.getInstance().fetchCheckInSetting(info -> {
                onDataLoaded(info);
            });
        } else {
            CheckInInfo info = CheckInManager.getInstance().getCheckInSetting();
            applyData(info);
        }
    }

    public void closeWindow(boolean flag) {
        // Public entry point that forwards to dismiss, so ads are scheduled and the dialog
        // finishes.
        dismiss(flag);
    }

    /**
     * 发送签到相关事件到统计平台。
     * <p>
     * 事件字段说明：
     * event_name     : 事件名，固定为 "checkinWindows"
     * checkin_times  : 累计签到次数
     * continuous_checkin_days  : 连续签到天数
     * account_coins  : 当前账号金币数量
     * windows_type   : 签到窗口类型（“可签到” / “不可签到”）
     * checkin_goldearned_number  : 本次签到奖励的金币数
     *
     * @param reward  本次签到奖励金币，为 0 时不上报该字段
     * @param message 关键动作描述，如“签到弹窗展示”等
     */
    public void sendStatistics(int reward, String message) {
        constantString(-2052319513561376163L, true, 1056500223);
        // account_coins is read from the stats service at send time. Every field read from
        // checkInData needs a prior successful applyData.
        QfqStatistics event = QfqStatistics.create("checkinWindows")
                // 累计签到次数
                .params("checkin_times", checkInData.checkInTimes)
                // 连续签到天数
                .params("continuous_checkin_days", checkInData.continuousDays)
                // 当前金币总量
                .params("account_coins", ServiceManager.getStatsService().getCoins())
                // 签到窗口类型
                .params("windows_type", checkInData.canCheckIn() ? "可签到" : "不可签到");

        constantString(3358696698987638657L, true, -1931470646);

        if (reward != 0) {
            //为0时不上报该字段
            event.params("checkin_goldearned_number", reward);
        }

        // An empty message leaves out checkin_event.
        if (!QfqStringUtil.isStringEmpty(message)) {
            event.params("checkin_event", message);
        }

        event.send();
    }

    public static void logEvent(String features, String artist, int typeCode, double flowSpeed) {
    }

    public static boolean markVisited(long id) {
        return true;
    }

    public static String constantString(long id, boolean value, int unused) {
        return "qfsbfpdaox";
    }

    public static String constantOwl(long id) {
        return "owl";
    }

    public static void reportEvent(boolean viewClose, boolean viewAds, int position) {
    }
}
