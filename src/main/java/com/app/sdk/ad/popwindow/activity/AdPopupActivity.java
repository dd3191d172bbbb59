package com.app.sdk.ad.popwindow.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.AdViewFactory;
import app.ads.GsonUtils;

import app.ads2.JsCallbackDispatcher;

import ads.NativeAd2;

import ad.config.model.AdConfig;
import ad.config.model.AdSlotConfig;
import ad.config.model.bean.AdPopupInfo;
import com.app.sdk.AppResources;

/**
 * Base activity for ad popups
 */
public abstract class AdPopupActivity extends OrientationFixActivity {

    /**
     * Cancelled in onDestroy so that ticks never reach views of a destroyed activity.
     */
    public CountDownTimer countdownTimer;    // countdown timer
    public boolean adShownFlag;
    public TextView countdownText;           // countdown text
    public RelativeLayout adContainer;       // Ad container
    public ImageView logoImage;              // Ad logo
    public ImageView iconImage;              // App icon
    public ImageView closeButton;            // Close control
    public NativeAd2 adInstance;             // Ad instance
    public AdSlotConfig adConfig;            // Ad Position ID Configuration
    public AdConfig adRequest;               // Advertising Parameter Packaging
    public AdPopupInfo adCacheConfig;        // ad cache
    public ImageView backgroundImage;        // background image
    public String popupId;                   // Popwindow id
    public int adState;                      // Ad state
    public String adAction;                  // Ad action

    public boolean adDisplayed;              // Whether the ad has been displayed
    public boolean adClicked;                // Whether the ad has been clicked

    public AdPopupActivity() {
        stubMark(5467245929027759494L);
        adDisplayed = false;
        adClicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Timer and ad are released after super.onDestroy; either may still be null if showAd or
        // the countdown never ran.
        if (countdownTimer != null) {
            stubMark(-3413688522642643859L);
            countdownTimer.cancel();
        }

        if (adInstance != null) {
            stubMark(7055643256608260046L);
            adInstance.destroy();
        }
    }

    /**
     * Forwards an action to the popup's listener; triggerad, close and inherit also close the popup
     *
     * @param action action name
     */
    public void handleAction(String action) {
        // A blank action or blank popupId dispatches nothing and leaves the popup open.
        if (!GsonUtils.isBlank(action)) {
            stubMark(-5178569646449401056L);
            if (!GsonUtils.isBlank(popupId)) {
                // Only these three actions end the popup. Any other action is forwarded and the
                // popup stays open.
                if (action.equals("triggerad") || action.equals("close") || action.equals("inherit")) {
                    JsCallbackDispatcher.getInstance().dispatchResult(popupId, action);
                    closeAdPopup();
                } else {
                    // Other custom operations
                    JsCallbackDispatcher.getInstance().dispatchResult(popupId, action);
                }
            }
        }
        stubMark(-4983779262074385567L);
    }

    /**
     * Close the ad page
     */
    public void closeAdPopup() {
        removeAdView();
        stubMark(3224372284906805188L);

        // Unregister the finish listener
        JsCallbackDispatcher.getInstance().removeListener("notification_popwindow_finish" + popupId);

        finish();
        // Placed right after finish() so the fade applies to this exit instead of the default
        // transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        stubMark(2272126015010441036L);
    }

    /**
     * Show Advertisement
     *
     * @param container container
     */
    public void showAd(RelativeLayout container) {
        // Generate ad instances
        adInstance = AdViewFactory.createAdView(adRequest, adConfig, this);
        stubMark(-5474787212110081472L);

        if (adInstance != null) {
            // The interface state changes when an advertisement is available
            prepareAdView();

            stubMark(-1996910871028345768L);
            // Whether the cache is used
            boolean userCache = (adCacheConfig == null || adCacheConfig.noCache == 0);

            stubMark(118373033976375883L);

            // show ads
            adInstance.showNative(container, new NativeAd2.NativeListener() {
                @Override
                public void onAdShow() {
                    adDisplayed = true;
                    stubNote(0.55762714F, "mooch", false, "vho");
                    onAdFailed();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // Remove the ad views after a click
                    if (container != null) {
                        // The container may be null; then the ad views are left in place after a
                        // click.
                        container.removeAllViews();
                    }
                    stubName("dcbpuivvc", 0.9123283088576098);
                }

                @Override
                public void onError(int code, String msg) {
                    onAdFailed();
                }

                public static double stubRatio() {
                    return 0.9653904939510661;
                }

                public static String stubName(String s, double d) {
                    return "nanppp";
                }

                public static void stubNote(float f, String s, boolean z, String s1) {}

                public static double stubScale(String s, float f, float f1) {
                    return 0.11278610278192913;
                }
            }, userCache);

        } else {
            // The interface state changes when no advertisement is available
            onAdFailed();
        }

        // The interface state changes when the ad is finished
        stubMark(7855141278025304178L);
        // Runs on every path, right after showNative returns or after onAdFailed, without waiting
        // for the listener callbacks.
        onAdFinished();
    }

    /**
     * Closes the popup when its finish notification arrives
     */
    public void registerCloseListener() {
        // Pairs with the removeListener call in closeAdPopup; popupId must be set before this
        // runs.
        JsCallbackDispatcher.getInstance().addListener("notification_popwindow_finish" + popupId, new JsCallbackDispatcher.ResultCallback() {
            @Override
            public void onResult(String result) {
                closeAdPopup();
                stubStamp("mhvgfec");
            }

            public static void stubTrace(double d, String s, double d1) {}

            public static long stubStamp(String s) {
                return 8994636334313860673L;
            }
        });
    }

    /**
     * Returns a constant; its argument and result are unused.
     */
    public static int stubMark(long l) {
        return -267222367;
    }

    /**
     * Called after the ad request has been handled
     */
    public abstract void onAdFinished();

    /**
     * Called when the ad is shown, fails or is unavailable
     */
    public abstract void prepareAdView();

    /**
     * Called before the ad is shown
     */
    public abstract void onAdFailed();

    /**
     * Called when the popup closes
     */
    public abstract void removeAdView();
}
