/*
 * Shows a full-screen pop-up ad card and keeps it open until a countdown finishes. onCreate binds
 * and sizes the views, looks up an ad config for the intent's "codeId", and asks the provider to
 * render into the image container. Showing the ad or failing to show it starts the four-second
 * timer, and only the timer enables the close button. The back key is ignored, so the screen
 * closes through the close button, the "get" button, or finish() when no config or provider is
 * found.
 */
package ad.popwindow;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ActivityUtils;
import app.ads.AdConfigLookup;

import ad.feed.TtFeedAdProvider;

import ads.NativeAd2;

import com.app.sdk.ad.popwindow.activity.OrientationFixActivity;
import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import com.adsdk.core.AppResources;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {
    private Context context;

    private CountDownTimer countDownTimer;

    public AdConfig adInfo;

    public AdSlotConfig adRequest;

    private RelativeLayout redpackLayout;

    private TextView adDownTv;

    private FrameLayout adImageContainer;

    private ImageView adImage;

    private TextView adContentTv;

    private ImageView adGetIv;

    private ImageView defaultAdImage;

    private RelativeLayout closeButtonLayout;

    private ImageView countdownImage;

    private TextView countDownTv;

    public PageAdActivity() {
        context = this;
        // The timer runs 4000 ms with 1000 ms ticks, so the label counts 3, 2, 1 (for example,
        // 3999 ms becomes 3). A tick under one second or onFinish swaps the number for the close
        // icon and enables the close button.
        countDownTimer = new CountDownTimer(4000, 1000) {
            public void onTick(long millisUntilFinished) {
                int second = (int) millisUntilFinished / 1000;
                if (second > 0) {
                    countDownTv.setText(second + "");
                    countdownImage.setVisibility(View.GONE);
                } else {
                    countDownTv.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeButtonLayout.setEnabled(true);
                }
            }

            public void onFinish() {
                countDownTv.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeButtonLayout.setEnabled(true);
            }
        };
    }

    /**
     * Reads the container's measured size and on-screen location, discarding the values and
     * swallowing any exception. The finally block schedules finish() one second later whether or
     * not the reads succeed.
     */
    private void checkAdViewAndFinish() {
        // 先获取width和height试试
        try {
            adImageContainer.getMeasuredWidth();
            adImageContainer.getMeasuredHeight();
            int[] lac = new int[2];
            adImageContainer.getLocationOnScreen(lac);
        } catch (Exception e) {
            // ignore
        } finally {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PageAdActivity.this.finish();
                }
            }, 1000);
        }
    }

    private void bindViews() {
        redpackLayout = findViewById(AppResources.id.redpackRl);
        adDownTv = findViewById(AppResources.id.adDownTv);
        adImage = findViewById(AppResources.id.adIv);
        adImageContainer = findViewById(AppResources.id.adIvLayout);
        adContentTv = findViewById(AppResources.id.adContent);
        adGetIv = findViewById(AppResources.id.adGet);
        defaultAdImage = findViewById(AppResources.id.adDefaultIv);
        closeButtonLayout = findViewById(AppResources.id.closeBtnRl);
        countdownImage = findViewById(AppResources.id.countdownIv);
        countDownTv = findViewById(AppResources.id.countDownTv);
        adGetIv.setOnClickListener(this);
        closeButtonLayout.setOnClickListener(this);
        // The close button stays disabled until the countdown reaches zero, so an early tap does
        // nothing.
        closeButtonLayout.setEnabled(false);
        // Sizes the card and the image from the screen width. On a 1080 px screen the card is 878
        // px wide and 1108 px tall (878 × 1.2623). The image is 774 px wide, and its height comes
        // from the card width, not the image width: 878 × 0.539 gives 473 px.
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        layoutParams.width = (int) (ActivityUtils.getScreenWidth(this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams imageParams = adImage.getLayoutParams();
        imageParams.width = (int) (ActivityUtils.getScreenWidth(this) * 0.7173333333333334);
        imageParams.height = (int) (layoutParams.width * 0.5390334572490706);
        adImage.setLayoutParams(imageParams);

        playAdGetAnimation();
    }

    /**
     * Returns a provider only when a config was found and its channel equals "csj". Any other
     * channel returns null.
     */
    private NativeAd2 createAdProvider(AdSlotConfig uiConfig) {
        if (adInfo != null) {
            if (adInfo.getChannel().equals("csj")) {
                return new TtFeedAdProvider(uiConfig, adInfo, this);
            }
        }
        return null;
    }

    private void loadAd(String adCode) {
        // The accepted width is the screen width minus 110 dp converted to pixels, and the height
        // is passed as 0.
        int flexW = ActivityUtils.getScreenWidth(context) - ActivityUtils.dpToPx(context, 110);
        adRequest = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(flexW, 0)
                .build();
        adInfo = AdConfigLookup.selectUnitedAd(adRequest.getAdCode(), 0);
        // Finishing here does not stop onCreate, which still calls showAd. There the null config
        // makes createAdProvider return null, and finish() is called again.
        if (adInfo == null) {
            finish();
            return;
        }
    }

    private void showAd(ViewGroup adContainer) {
        NativeAd2 adProvider = createAdProvider(adRequest);
        if (adProvider == null) {
            finish();
            return;
        }
        // Both onAdShow and onError start the countdown, so the close button becomes usable even
        // when rendering fails. A click adds no handling of its own.
        adProvider.showFloating(adContainer, new NativeAd2.NativeListener() {
            public void onAdShow() {
                countDownTimer.start();
            }

            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String errorMessage) {
                countDownTimer.start();
            }
        });
    }

    private void closeAd() {
        finish();
        // The fade-in and fade-out pair is applied after finish() so that it sets the exit
        // transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void playAdGetAnimation() {
        AnimationDrawable getAnimation = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(getAnimation);
        getAnimation.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.id.closeBtnRl) {
            closeAd();
        } else if (v.getId() == AppResources.id.adGet) {
            checkAdViewAndFinish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The same fade pair is set before super.onCreate for the entry transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_page_ad_layout);
        bindViews();

        // bindViews must run before showAd because showAd renders into adImageContainer, which
        // bindViews assigns.
        String codeId = getIntent().getStringExtra("codeId");
        loadAd(codeId);
        showAd(adImageContainer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending tick from updating views after the screen is destroyed.
        countDownTimer.cancel();
    }

    /**
     * Leaving the body empty swallows the back key, so the ad cannot be skipped with it.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }
}
