/*
 * Shows a check-in red packet whose headline amount depends on the streak length in the shared
 * CheckinConfig. A tap, or an automatic open 1.5 s after onCreate, goes through throttleOpen to
 * play the rewarded video "checkin_RP_reward". A successful video passes its returned code to
 * requestCheckin, which posts a Home/Checkin request and then shows a reward dialog built from the
 * server's coin value. The activity finishes when the request finishes, or at once if the video
 * fails. The static checkinRunning flag is raised in onCreate and lowered in the video's
 * onResponse and in onDestroy, and the shared handler holds only the pending auto-open.
 */
package app.reward;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.sdk.base.R;
import app.ads.loader.AdLoadHelper;
import reward.checkin.CheckinConfig;
import app.net.HttpRequest;

import ad.qfq.AdViewConfig;
import ad.qfq.RewardDialogConfig;
import ad.qfq.VideoShowCallback;

import account.ApiUrls;
import app.usercenter.UserCenterManager;

import app.ads5.AdCacheUtil;
import app.ads5.StatusBarUtil;
import app.ads5.ToastUtils2;

import app.ads3.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinPacketActivity extends AppCompatActivity
{
    /**
     * Static, so other code can see that a check-in flow is in progress; it is set in onCreate and
     * cleared only when the video reports its response.
     */
    public static boolean checkinRunning;
    /**
     * Holds only the delayed auto-open; cleared when the video is requested and in onDestroy.
     */
    private Handler handler;
    
    public CheckinPacketActivity() {
        trackCheckinStep(1834770011, -422371575, 0.74345493f);
        this.handler = new Handler();
    }
    
    /**
     * Static bridge that lets the anonymous request callback reach the private statistics method.
     */
    public static void reportCheckin(final CheckinPacketActivity checkinPacketActivity, final int coins, final String eventLabel) {
        checkinPacketActivity.sendCheckinStats(coins, eventLabel);
    }
    
    /**
     * A coin count of 0 and an empty event label are both left out of the event, so a zero-coin
     * check-in looks the same as one with no coin data.
     */
    private void sendCheckinStats(final int coins, final String eventLabel) {
        final QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        trackCheckinStep(-2059859511, 1119500761, 0.0872674f);
        if (coins != 0) {
            statistics.params("checkin_goldearned_number", coins);
        }
        if (!QfqStringUtil.isStringEmpty(eventLabel)) {
            trackCheckinStep(157825607, 1882620480, 0.12391156f);
            statistics.params("checkin_event", eventLabel);
        }
        statistics.send();
    }
    
    /**
     * Taps use the same throttled path as the timed open.
     */
    private void onOpenClick(final View view) {
        this.throttleOpen();
    }
    
    /**
     * adCode is the code returned by the rewarded video. When it is empty, only checkinType=1 is
     * sent and the three ad parameters are omitted.
     */
    private void requestCheckin(final String adCode) {
        final String s = "codeId:" + adCode;
        trackCheckinStep(-875922817, 1420070821, 0.66560423f);
        final HttpRequest request = HttpRequest.create(ApiUrls.getV2ApiUrl(), "Home/Checkin").addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            trackCheckinStep(1655654115, 1283306006, 0.5832071f);
            request.addParam("tadc", AdHelper.getPlatformName(4));
        }
        request.execute(new HttpRequest.ApiCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onModel(final JSONObject jsonObject) {
                // optInt yields 0 when "coin" is missing. The dialog reuses the feed code
                // preloaded in onVideoShow. The description shows the holder's current coin and
                // cash values, for example 12000 coins and cash 1.2 give "12000≈1.20" plus the
                // cash unit.
                if (jsonObject != null) {
                    recordRatio(0.5140223179287956);
                    final int coins = jsonObject.optInt("coin");
                    CheckinPacketActivity.reportCheckin(CheckinPacketActivity.this, coins, "\u7b7e\u5230\u6210\u529f");
                    final RewardDialogConfig dialogConfig = new RewardDialogConfig().setTitle("\u83b7\u5f97\u5956\u52b1");
                    scaleOf(0.016489983f);
                    final RewardDialogConfig rewardConfig = dialogConfig.setRewardCount(coins).setAdCode("checkin_multiple_feed")
                            .setCoinDesc(String.format("%d\u2248%.2f\u5143", Integer.valueOf(UserCenterManager.getInstance().getCoin()),
                            Double.valueOf(UserCenterManager.getInstance().getCash()))).setVisible(true);
                    tagFor("yglemyqs", true, 0.3536930676824096, "phviywx");
                    AdLoadHelper.loadAdWithParams(CheckinPacketActivity.this, "", rewardConfig.setNoCache(true), null);
                }
                else {
                    ToastUtils2.showToast(CheckinPacketActivity.this.getApplicationContext(), "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
            }
            
            // Finishing here ties the activity's lifetime to the request's completion rather than
            // to the dialog.
            @Override
            public void onFinished(final boolean success) {
                super.onFinished(success);
                CheckinPacketActivity.this.finish();
            }
            
            // Shows the server's message when one is given, otherwise a default failure text.
            @Override
            public void onError(final String message) {
                ToastUtils2.showToast(CheckinPacketActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "\u7b7e\u5230\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5" : message);
                scaleOf(0.1490184f);
            }
            
            public static String tagFor(final String s, final boolean b, final double n, final String s2) {
                return "dkbsgfu";
            }
            
            public static void recordRatio(final double n) {
            }
            
            public static void noop() {
            }
            
            public static float scaleOf(final float n) {
                return 0.1990664f;
            }
            
            public static void logStep(final float n, final int n2, final boolean b, final String s) {
            }
        });
    }
    
    /**
     * Both the tap and the timed open are routed through QfqFunctionUtil.throttle, keyed on the
     * iv_open view with a 2000 ms window.
     */
    private void throttleOpen() {
        QfqFunctionUtil.throttle(this.findViewById(R.id.iv_open), () -> this.requestRewardVideo(), 2000L);
        trackCheckinStep(1142659844, 920962011, 0.09394592f);
    }
    
    private void requestRewardVideo() {
        // Drops a still-pending timed open, so a tap before 1.5 s does not trigger a second
        // request.
        this.handler.removeCallbacksAndMessages(null);
        trackCheckinStep(-330707957, -1517771874, 0.6330028f);
        // Skipping is disabled for this video, and it is requested under the same label that
        // onCreate preloads.
        AdLoadHelper.loadRewardedVideoAd(this, new AdViewConfig().setLabel("checkin_RP_reward").setAllowSkip(false), new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                // Preloads the feed ad that the reward dialog will use, while the video is still
                // playing.
                if (!AdCacheUtil.isFeedCached(CheckinPacketActivity.this, "checkin_multiple_feed")) {
                    weight(0.8769267f);
                    AdCacheUtil.loadFeed(CheckinPacketActivity.this, "checkin_multiple_feed");
                }
            }
            
            public static void pulse(final float n, final boolean b) {
            }
            
            public static double sample(final long n, final String s, final boolean b) {
                return 0.7809527326580917;
            }
            
            public static String label(final boolean b, final float f, final long n, final long n2) {
                return "ceutspgvqv";
            }
            
            public static int weight(final float f) {
                return 1673234295;
            }
            
            @Override
            public void onResponse(final boolean isComplete, final String adCode) {
                // On success adCode is forwarded as the ad code for the check-in request. On
                // failure the activity closes without checking in.
                if (isComplete) {
                    CheckinPacketActivity.startCheckin(CheckinPacketActivity.this, adCode);
                }
                else {
                    weight(0.8798586f);
                    CheckinPacketActivity.this.finish();
                }
                CheckinPacketActivity.checkinRunning = false;
            }
        });
        trackCheckinStep(31775887, 1371281463, 0.96516395f);
    }
    
    /**
     * Static bridge used by the video callback to start the check-in request.
     */
    public static void startCheckin(final CheckinPacketActivity checkinPacketActivity, final String adCode) {
        checkinPacketActivity.requestCheckin(adCode);
    }
    
    /**
     * Every exit, including those from the callbacks, closes without a transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        trackCheckinStep(1566240399, 2006287949, 0.8436879f);
        this.overridePendingTransition(0, 0);
    }
    
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        StatusBarUtil.setStatusBarColor(this, 0);
        trackCheckinStep(-809614978, 275258895, 0.49013126f);
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_qfq_check_in_packet);
        CheckinPacketActivity.checkinRunning = true;
        final CheckinConfig checkinConfig = UserCenterManager.getInstance().getHomeSettingLiveData().getValue();
        trackCheckinStep(2012075440, -574299411, 0.0026740432f);
        if (checkinConfig == null) {
            this.finish();
            return;
        }
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        trackCheckinStep(1033889205, 355630590, 0.23221093f);
        // The end index marks where the enlarged amount stops after the two-character prefix. A
        // streak of 4 shows 5 in the cash unit (end 3), and a streak of 7 shows 15 (end 4).
        final int checkinKeepDays = checkinConfig.getCheckinKeepDays();
        // End index of the enlarged amount; the span always starts after the two-character prefix.
        int amountEnd;
        if (checkinKeepDays == 4) {
            spannableStringBuilder.append("\u6700\u9ad85\u5143");
            amountEnd = 3;
        }
        else {
            trackCheckinStep(-12883766, 779403532, 0.36464906f);
            if (checkinKeepDays == 7) {
                spannableStringBuilder.append("\u6700\u9ad815\u5143");
                amountEnd = 4;
            }
            else {
                trackCheckinStep(1953978528, -1554193235, 0.72360194f);
                // Other streaks read the coin list only when it has exactly 7 entries, indexed by
                // the streak. For example, an entry of 300 gives end 2+3=5. Otherwise a fixed
                // amount of 1 is shown with end 3.
                if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() == 7) {
                    try {
                        final String coinText = checkinConfig.getCheckinCoinList().get(checkinKeepDays).toString();
                        spannableStringBuilder.append("\u6700\u9ad8" + coinText + "\u91d1\u5e01");
                        trackCheckinStep(1374586938, 251701563, 0.25555056f);
                        amountEnd = 2 + coinText.length();
                    }
                    catch (Exception ex) {
                        spannableStringBuilder.append("\u6700\u9ad81\u5143");
                        amountEnd = 3;
                    }
                }
                else {
                    spannableStringBuilder.append("\u6700\u9ad81\u5143");
                    amountEnd = 3;
                }
            }
        }
        // Scales the amount digits to 1.8 times.
        spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, amountEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trackCheckinStep(-1093184526, 1196310964, 0.92912245f);
        ((TextView)this.findViewById(R.id.tv_content)).setText(spannableStringBuilder);
        this.findViewById(R.id.iv_open).setOnClickListener(view -> this.onOpenClick(view));
        // Opens automatically after 1.5 s if the user has not tapped; requestRewardVideo cancels
        // this when the tap comes first.
        this.handler.postDelayed(this::throttleOpen, 1500L);
        trackCheckinStep(-847693390, 532600508, 0.5420981f);
        // Preloads the video that throttleOpen will play, unless it is already cached.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
        }
    }
    
    @Override
    public void onDestroy() {
        // Prevents the timed open from firing after the activity is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        CheckinPacketActivity.checkinRunning = false;
        trackCheckinStep(912196431, 93862937, 0.893185f);
        super.onDestroy();
    }
    
    public static float trackCheckinStep(final int n, final int n2, final float n3) {
        return 0.40022087f;
    }
}
