/*
 * Shows a pop-up that carries a reward title, an ad slot, an open button and a close button, all
 * driven by an AdDialogInfo model passed in the launching intent. onCreate runs a fixed chain:
 * load the model, let the subclass find its views and assign the shared public fields, then let
 * the subclass bind data, which calls setTitleAndAd to style the title and request the ad. The
 * close button starts hidden and disabled, and a countdown timer started from initViews reveals
 * it. Clicks on the open or close views route through onClick to the inherited handleAction.
 */
package sdk.reward.core.feature.popad.pack;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import sdk.reward.core.R;
import app.sdk.ad.module.popad.activity.BaseSplashActivity;
import sdk.lib.core.module.ads.AdRequest;
import app.client.core.sdk.ads.bean.AdDialogInfo;

import app.ads.AppUtils;
import app.ads4.AdSourcePicker;
import app.ads4.SignUtils;
import app.ads4.DisplayUtils;

public abstract class PackPopupActivity extends BaseSplashActivity implements View.OnClickListener {

    /** The action tapped while the ad was showing. */
    private String pendingAction;

    /**
     * Title view, assigned by the subclass in findViews; setTitleAndAd writes the styled title
     * into it.
     */
    public TextView checkinFeedKey;
    /**
     * Close button, assigned by the subclass in findViews; the countdown and showFallback control
     * whether it is shown and enabled.
     */
    public ImageView parentLayout;
    /**
     * Model read from the intent in initData; every later step reads it.
     */
    public AdDialogInfo displayRpBtn;
    /**
     * Container the ad is shown in; setTitleAndAd resizes it before calling showAd.
     */
    public RelativeLayout checkinRewardKey;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Called before super.onCreate so that the fade animations apply when the activity opens.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(getLayoutId());
        // Must run before bindData, because bindData and setTitleAndAd read displayRpBtn.
        initData();
        // findViews must come after setContentView, and before bindData, which writes to the views
        // it finds.
        findViews();
        registerFinishReceiver();
        bindData();
    }

    public abstract int getLayoutId();

    private void initData() {

        displayRpBtn = (AdDialogInfo) getIntent().getSerializableExtra("ext_popwindow_model");
        // Without a model there is nothing to show, so the activity is finished.
        if (displayRpBtn == null) {
            finish();
            return;
        }
        if (!AppUtils.isNullOrEmpty(displayRpBtn.fromUrl)){
            // The placement id is the MD5 hex of fromUrl, so the same URL always gives the same
            // id.
            placementId = SignUtils.md5Hex(displayRpBtn.fromUrl);
        }
    }

    public abstract void findViews();

    public abstract void bindData();

    @Override
    public void showFallback() {
        // With ads turned off, the close button is shown and enabled at once instead of waiting
        // for the countdown.
        if (!AppUtils.isAdTurnOn()) {
            parentLayout.setVisibility(View.VISIBLE);
            parentLayout.setEnabled(true);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both open views run the same action from topButtonInfo.data.
        if (id == R.id.packRewardOpenIv) {
            handleAction(displayRpBtn.topButtonInfo.data);
        } else if (id == R.id.packRewardOpenFl) {
            handleAction(displayRpBtn.topButtonInfo.data);
        } else if (id == R.id.packRewardCloseIv) {
            String closeUrl = null;
            if (displayRpBtn.closeButton != null && !AppUtils.isNullOrEmpty(displayRpBtn.closeButton.data)){
                closeUrl = displayRpBtn.closeButton.data;
            }
            if (!AppUtils.isNullOrEmpty(closeUrl)) {
                // "inherit" goes straight to handleAction if the ad was clicked, if displayCount
                // is 0, or if a request is already running. Otherwise the first press sets
                // isRequesting and goes through showFromView.
                if (closeUrl.equals("inherit")) {
                    if (isAdClicked) {
                        handleAction("inherit");

                    } else if (displayCount == 0) {
                        handleAction("inherit");

                    } else if (!isRequesting) {
                        isRequesting = true;
                        showFromView(view, closeUrl);

                    } else {
                        handleAction("inherit");
                    }
                } else {
                    handleAction(closeUrl);
                }
            }
        }
    }

    private void showFromView(View view, String action) {
        // With no ad showing, the action runs after a 500 ms delay on a new Handler. With an ad
        // showing, the action is stored in pendingAction and run at once.
        if (!isAdShown) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handleAction(action);
                }
            }, 500);
        } else {
            pendingAction = action;
            handleAction(action);
            try {
                // The view's center and screen position are computed but not used further
                int measuredWidth = view.getMeasuredWidth();
                int measuredHeight = view.getMeasuredHeight();
                int centerX = measuredWidth / 2;
                int centerY = measuredHeight / 2;
                int[] location = new int[2];
                view.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
        }
    }

    @Override
    public void startTimer() {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void initViews() {
        parentLayout.setVisibility(View.INVISIBLE);
        if (displayRpBtn.closeButton != null){
            // A missing close button config falls back to 3 seconds, which the timer turns into
            // 4000 ms.
            createCountDownTimer(displayRpBtn.closeButton.time).start();
        }else {
            createCountDownTimer(3).start();
        }
    }

    private CountDownTimer createCountDownTimer(int time) {
        // Keeps the close button from taking clicks until onFinish enables it.
        parentLayout.setEnabled(false);
        // One second is added to the configured time, so time 3 gives 4000 ms with a tick every
        // 1000 ms. A time of 0 or less also gives 4000 ms.
        long millisInFuture = time > 0 ? (time + 1) * 1000 : 4000;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // If visible is 1, the button shows at the first tick, though it stays disabled.
                // Otherwise it stays invisible while whole seconds remain.
                if(displayRpBtn.closeButton != null && displayRpBtn.closeButton.visible == 1){
                    parentLayout.setVisibility(View.VISIBLE);
                }else{
                    int time = (int) (millisUntilFinished / 1000);
                    if (time > 0) {
                        parentLayout.setVisibility(View.INVISIBLE);
                    }
                }

            }

            @Override
            public void onFinish() {
                parentLayout.setEnabled(true);
                parentLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    public void setTitleAndAd(float titleZoom, int width) {
        if (displayRpBtn != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder(displayRpBtn.title);
            // Enlarges each digit and '.' by titleZoom. With 40 px text and zoom 1.8, the
            // characters of "12.5" become 72 px and the other letters stay at 40 px.
            for (int i = 0; i < displayRpBtn.title.length(); i++) {
                char charAt = displayRpBtn.title.charAt(i);
                if (charAt >= '0' && charAt <= '9' || charAt == '.') {
                    builder.setSpan(new AbsoluteSizeSpan((int) (checkinFeedKey.getTextSize() * titleZoom)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            checkinFeedKey.setText(builder);

            // width is in dp and is converted to px for the accepted ad size. A height of 0 is
            // passed.
            adSlot = new AdRequest.Builder()
                    .adCode(displayRpBtn.adCode)
                    .adViewAcceptedSize((DisplayUtils.dpToPx(this, width)), 0)
                    .build();

            adParams = AdSourcePicker.pickAd(adSlot.getAdCode(), 0);
            // With no ad source or an empty ad id, the method returns here: the title is already
            // set but no ad is shown.
            if (adParams == null || AppUtils.isNullOrEmpty(adParams.getAdId())) {
                return;
            }

            if (!AppUtils.isNullOrEmpty(adParams.getChannel())){
                // displayCount changes only when a channel is present, and onClick reads it to
                // choose the close path.
                displayCount = AdSourcePicker.getOriginalityStyle(displayRpBtn.adCode,adParams.getChannel());
            }

            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) checkinRewardKey.getLayoutParams();
            // The container is given the same px width as the ad slot before showAd fills it.
            rlp.width = (DisplayUtils.dpToPx(this, width));
            showAd(checkinRewardKey);
        }

    }

    /**
     * The empty body ignores the back key, so the pop-up closes only through button actions.
     */
    @Override
    public void onBackPressed() {

    }

    public void addVideoIcon(TextView textView) {
        Drawable drawable = getResources().getDrawable(R.drawable.qfq_pack_video_icon);
        // setCompoundDrawables uses these bounds as given: a box from 1 dp to 18 dp high and 18 dp
        // wide. Without them the icon would have no size.
        drawable.setBounds(0, DisplayUtils.dpToPx(getBaseContext(), 1), DisplayUtils.dpToPx(getBaseContext(), 18), DisplayUtils.dpToPx(getBaseContext(), 18));
        textView.setCompoundDrawables(drawable, null, null, null);
        textView.setCompoundDrawablePadding(DisplayUtils.dpToPx(getBaseContext(), 8));
    }
}
