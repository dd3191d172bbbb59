/*
 * Shows one native ad in a pop-up activity, sized to the screen orientation, with a close button
 * held back by a short countdown. onCreate reads the intent extras, looks up an ad config for the
 * ad code, finds the views, then gets an ad view from a factory and shows it floating in the
 * container. A blank code, a missing config or a null ad view calls finish(). The countdown timer
 * is one shared field, so each restart and onDestroy cancel the live timer before going on.
 */
package app.sdk.core.ad.popwindow;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdViewFactory;
import app.ads.AppUtils;
import app.ads.ActivityUtils;
import app.ads.AdConfigLookup;

import ads.NativeAd2;

import app.sdk.core.R;
import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;

public class AdPopActivity extends AppCompatActivity {
    private AdConfig adInfo;
    private NativeAd2 adView;
    private AdSlotConfig adRequest;
    private String adCode;
    private int adWidth;
    private RelativeLayout adContainer;
    private RelativeLayout closeLayout;
    private ImageView closeImage;
    private TextView countTextView;
    private Context context;
    private CountDownTimer countdownTimer;
    private RelativeLayout rootLayout;
    private int adType;
    private int orientation;
    /**
     * Set on the first close tap when adType is non-zero; the next tap then finishes the activity.
     */
    private boolean closeRequested;
    private boolean adClicked = false;
    private boolean adShown = false;
    private boolean transparent;

    public AdPopActivity() {
        // Vertical is the default until computeAdSize picks it from the current configuration.
        orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
    }

    /**
     * Only the width of the container's layout params is changed, to the value computeAdSize
     * stored; the height stays as inflated.
     */
    private void applyAdWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }

    /**
     * Does nothing when false; when true it makes the root fully see-through and swaps in the dark
     * close background.
     */
    private void applyTransparentTheme(boolean isTransparent) {
        if (isTransparent) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            // 关闭按钮换一下
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private boolean isPortrait() {
        Configuration configuration = this.getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        // The theme has to be set before super.onCreate and setContentView, or it would not apply
        // to the inflated views.
        if (getIntent().getBooleanExtra("is_transparent", false)) {
            setTheme(R.style.QFQFullTranslucentTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);
        context = this;
        isPortrait();
        // loadIntentData must run before initViews, because initViews reads the transparent flag
        // and the close listener reads adType.
        loadIntentData();
        initViews();
        layoutAd();
    }

    private void layoutAd() {
        showAd(adContainer);
        applyAdWidth();
    }

    public void showAd(RelativeLayout adContainer) {
        adView = AdViewFactory.createAdView(adInfo, adRequest, this);
        // With no ad view the activity closes without starting a countdown.
        if (adView == null) {
            finish();
            return;
        }
        adView.showFloating(adContainer, new NativeAd2.NativeListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                // The ad is only counted as shown here; finishOrLocateAd uses this flag to decide
                // whether a close tap ends the activity.
                adShown = true;
                // 广告展示时重新开始计时
                resetCountdown();
            }

            @Override
            public void onError(int code, String msg) {
                // On error the close area is only made visible; whether it can be tapped still
                // depends on the running timer.
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        // Runs straight after showFloating, so the close area stays hidden until the ad shows,
        // reports an error or the timer ends.
        startCountdown();
    }

    // 获取广告宽度和方向
    private void computeAdSize() {
        if (isPortrait()) {
            // For example, a 1080 px wide screen at density 3 gives 1080 - 228 = 852 px; in
            // landscape a 2340 px screen gives 1170 - 141 = 1029 px.
            adWidth = ActivityUtils.getScreenWidth(this) - ActivityUtils.dpToPx(this, 76.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ActivityUtils.getScreenWidth(this) / 2 - ActivityUtils.dpToPx(this, 47.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void finishOrLocateAd() {
        // If the ad was never shown, the first close tap ends the activity at once; otherwise it
        // stays open until a second tap.
        if (!adShown) {
            finish();
            return;
        }
        try {
            // 获取View左上角在屏幕上的坐标
            int[] viewLoc = new int[2];
            adContainer.getLocationOnScreen(viewLoc);
        } catch (Exception ignored) {
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.qfq_pop_ad_root_rl);

        adContainer = findViewById(R.id.qfq_pop_ad_container);

        closeLayout = findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countTextView = findViewById(R.id.qfq_pop_ad_count_tv);

        // With adType 0 any tap closes; otherwise a clicked ad closes at once, the first tap goes
        // to finishOrLocateAd and a later tap closes with the fade animation.
        closeLayout.setOnClickListener(v -> {
            if (adType != 0) {
                if (adClicked) {
                    finish();
                    return;
                }

                if (!closeRequested) {
                    closeRequested = true;
                    finishOrLocateAd();
                } else {
                    finish();
                    AdPopActivity.this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            } else {
                finish();
            }
        });

        applyTransparentTheme(transparent);
    }

    private void loadIntentData() {
        adCode = getIntent().getExtras().getString("ad_code");
        transparent = getIntent().getBooleanExtra("is_transparent", false); // 是否是透明的
        if (AppUtils.isBlank(adCode)) {
            finish();
            return;
        }
        computeAdSize();
        // 获取广告配置信息
        adRequest = new AdSlotConfig.Builder().adCode(adCode)
                .adViewAcceptedSize(adWidth, 0).orientation(orientation).build();
        adInfo = AdConfigLookup.selectUnitedAd(adRequest.getAdCode(),0);
        if (adInfo == null || AppUtils.isBlank(adInfo.getAdId())) {
            finish();
            return;
        }

        if (!AppUtils.isBlank(adInfo.getChannel())) {
            // When the channel is blank, adType keeps its default of 0, which makes the close tap
            // finish directly.
            adType = AdConfigLookup.getOriginalityStyle(adCode, adInfo.getChannel());
        }

    }

    public void resetCountdown() {
        // Cancelling first keeps only one timer ticking.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // Unlike startCountdown, the close area is shown here while the count runs.
        closeLayout.setVisibility(View.VISIBLE);
        createCountDownTimer(3).start();
    }

    private CountDownTimer createCountDownTimer(int delayTime) {
        closeLayout.setEnabled(false);
        // One extra second is added so the ticks show the full count: 3 gives 4000 ms, and any
        // value of 0 or less also gives 4000 ms.
        final long countDown = delayTime > 0 ? (delayTime + 1) * 1000 : 4 * 1000;
        countdownTimer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division; a tick at about 3999 ms shows 3, and the
                // last tick, under 1000 ms, gives 0.
                int time = (int) millisUntilFinished / 1000;
                if (time > 0) {
                    countTextView.setText("" + time);
                    closeImage.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    // 关闭按钮可点击
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the final state and forces the close area visible, in case the last tick
                // did not reach the zero branch.
                countTextView.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countdownTimer;
    }

    private void startCountdown() {
        // INVISIBLE keeps the close area's layout space while it is hidden.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountDownTimer(3).start();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from touching views after the activity is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }
}
