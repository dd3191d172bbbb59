/*
 * Shows a floating native ad in a container with a close button that is locked behind a short
 * countdown. Construction looks up the ad configured for the given code, inflates the layout only
 * when an ad id is found, then asks AdViewFactory for the ad and renders it into the container. Ad
 * callbacks and close taps share the adShown, adClicked and closeRequested flags, which decide on
 * each tap whether the view removes itself from its parent. The public static accessors at the end
 * expose these private fields and views to outside code.
 */
package app.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdViewFactory;
import app.ads.AppUtils;
import app.ads.ActivityUtils;
import app.ads.AdConfigLookup;

import ads.NativeAd2;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import app.ads.sdk.AppResources;

public class PopAdView extends FrameLayout {
    private String adCode;
    private AdConfig adInfo;
    private AdSlotConfig adConfig;
    private Context context;
    private int adWidth;
    private RelativeLayout rootLayout;
    private RelativeLayout containerLayout;
    private RelativeLayout closeLayout;
    private TextView countText;
    private ImageView closeImage;
    private boolean closeable;
    private NativeAd2 popAd;
    private boolean adShown = false;
    private boolean adClicked = false;
    private boolean closeRequested;
    /**
     * Style value from AdConfigLookup; 0 means a single close tap always removes the view, and any
     * other value goes through the click/shown checks in the close listener.
     */
    private int adMode;
    private CountDownTimer countDownTimer;
    private int orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;

    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopAdView(Context context, AttributeSet attrs, String adCode, boolean closeable) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        loadAd(adCode, closeable);
        // When no ad was found the layout is never inflated, so closeLayout, countText and the
        // other views stay null and the countdown methods must not be used.
        if (adInfo == null || AppUtils.isBlank(adInfo.getAdId())) {
            return;
        }
        initViews();
        setup();
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void updateLayoutSize() {
        if (isPortrait()) {
            // Portrait uses the full screen width minus a 76 dp margin; landscape uses half the
            // width minus 47 dp. The result is passed to the ad as its accepted width and applied
            // to the container.
            adWidth = ActivityUtils.getScreenWidth(context) - ActivityUtils.dpToPx(context, 76.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ActivityUtils.getScreenWidth(context) / 2 - ActivityUtils.dpToPx(context, 47.0F);
            orientation = AdSlotConfig.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void applyTranslucentTheme(boolean closeable) {
        if (closeable) {
            rootLayout.setBackgroundColor(Color.parseColor("#00000000"));
            context.setTheme(AppResources.style.QFQFullTranslucentTheme);
            // Runs after the close layout is looked up in initViews, since it swaps that view's
            // background.
            closeLayout.setBackground(context.getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_activity_pop_ad, this);
        rootLayout = view.findViewById(AppResources.id.qfq_pop_ad_root_rl);
        containerLayout = view.findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(AppResources.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countText = view.findViewById(AppResources.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Otherwise: after an ad click one tap closes. Without a click, the first tap only
                // sets closeRequested and removes the view if the ad never showed, and a second
                // tap removes it.
                if (adMode == 0) {
                    ((ViewGroup) getParent()).removeView(PopAdView.this);
                } else {
                    if (adClicked) {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                        return;
                    }
                    if (!closeRequested) {
                        closeRequested = true;
                        removeIfUnshown();
                    } else {
                        ((ViewGroup) getParent()).removeView(PopAdView.this);
                    }
                }
            }
        });

        applyTranslucentTheme(closeable);
    }

    private void setup() {
        showAd(containerLayout);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
        layoutParams.width = adWidth;
        containerLayout.setLayoutParams(layoutParams);
    }

    private void restartCountdown() {
        // The close area stays hidden through this first countdown; onFinish makes it visible, or
        // resetCountdown shows it earlier once the ad reports a show.
        closeLayout.setVisibility(INVISIBLE);
        int remainingSeconds = 3;
        startCountdown(remainingSeconds).start();
    }

    private void removeIfUnshown() {
        // An ad that never reported onAdShow is dropped at once on the first close request.
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        try {
            Math.random();
            Math.random();
            int[] locationOnScreen = new int[2];
            containerLayout.getLocationOnScreen(locationOnScreen);
        } catch (Exception e) {
            // ignored
        }
    }

    private void loadAd(String adCode, boolean closeable) {
        this.adCode = adCode;
        this.closeable = closeable;

        if (AppUtils.isBlank(adCode)) {
            // Called from the constructor, the view has no parent yet, so this branch and the one
            // below simply return without removing anything.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            return;
        }

        updateLayoutSize();

        adConfig = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .orientation(orientation)
                .build();

        adInfo = AdConfigLookup.selectUnitedAd(adConfig.getAdCode(), 0);
        if (adInfo == null || AppUtils.isBlank(adInfo.getAdId())) {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            return;
        }

        if (!AppUtils.isBlank(adInfo.getChannel())) {
            // With a blank channel adMode keeps its default 0, meaning one tap closes.
            adMode = AdConfigLookup.getOriginalityStyle(adCode, adInfo.getChannel());
        }
    }

    public void resetCountdown() {
        if (countDownTimer != null) {
            // Cancelling first stops the timer from showAd's restartCountdown so two timers never
            // write to countText at once.
            countDownTimer.cancel();
        }

        if (closeLayout != null) {
            closeLayout.setVisibility(VISIBLE);
            int remainingSeconds = 3;
            startCountdown(remainingSeconds).start();
        }
    }

    private CountDownTimer startCountdown(int delaySeconds) {
        closeLayout.setEnabled(false);
        // One extra second is added so the count reaches 0 on a tick: 3 gives 4000 ms with 1000 ms
        // ticks, showing roughly 3, 2, 1 before the close button is enabled. Zero or negative
        // input falls back to the same 4000 ms.
        final long totalMs = delaySeconds > 0 ? (delaySeconds + 1) * 1000 : 4000L;

        countDownTimer = new CountDownTimer(totalMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast binds before the division, so the long is truncated to int and then
                // divided: 2999 ms yields 2.
                int secondsLeft = (int) millisUntilFinished / 1000;
                if (secondsLeft > 0) {
                    countText.setText(secondsLeft + "");
                    getCloseImage(PopAdView.this).setVisibility(GONE);
                } else {
                    countText.setText("");
                    getCloseImage(PopAdView.this).setVisibility(VISIBLE);
                    getCloseLayout(PopAdView.this).setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // Repeats the zero-tick work because the last tick may not arrive exactly at 0,
                // and also makes the close area visible in case it was hidden by restartCountdown.
                getCountText(PopAdView.this).setText("");
                getCloseImage(PopAdView.this).setVisibility(VISIBLE);
                getCloseLayout(PopAdView.this).setEnabled(true);
                getCloseLayout(PopAdView.this).setVisibility(VISIBLE);
            }
        };
        return countDownTimer;
    }

    public void showAd(RelativeLayout adProvider) {
        // context must be an Activity here; the constructor stores the one it received.
        popAd = AdViewFactory.createAdView(adInfo, adConfig, (Activity) context);
        if (popAd == null) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }

        popAd.showFloating(adProvider, new NativeAd2.NativeListener() {
            @Override
            public void onAdShow() {
                adShown = true;
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                // On an ad error the close area is made visible, though it remains disabled until
                // the countdown finishes.
                getCloseLayout(PopAdView.this).setVisibility(VISIBLE);
            }
        });
        // Starts the countdown right away, before any show callback; onAdShow later replaces it
        // through resetCountdown.
        restartCountdown();
    }
    /**
     * Static accessors giving outside code read and write access to the private state the close
     * and countdown logic depends on.
     */
    public static TextView getCountText(PopAdView view){return view.countText;}
    public static boolean setAdClicked(PopAdView view, boolean b){view.adClicked = b;return b;}
    public static void callRemoveIfUnshown(PopAdView view){view.removeIfUnshown();}
    public static RelativeLayout getCloseLayout(PopAdView view){return view.closeLayout;}
    public static boolean setCloseRequested(PopAdView view, boolean b){view.closeRequested = b;return b;}
    public static boolean isCloseRequested(PopAdView view){return view.closeRequested;}
    public static boolean isAdClicked(PopAdView view){return view.adClicked;}
    public static boolean setAdShown(PopAdView view, boolean b){view.adShown = b;return b;}
    public static ImageView getCloseImage(PopAdView view){return view.closeImage;}
    public static int getAdMode(PopAdView view){return view.adMode;}

}
