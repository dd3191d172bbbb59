/*
 * Shows a short-lived, dialog-style screen built from an AccountAdInfo that the launching Intent
 * carries as a Serializable extra. The screen has a spinning ring, a coin line with enlarged
 * digits, an optional account total and an icon. onCreate first reads the model, then binds the
 * views, fills them, and posts a delayed task that closes the screen after the configured number
 * of seconds (3 by default). If the model is missing, the screen closes at once. Back presses are
 * ignored, so the timer is the only way out, and onDestroy stops the ring animation and drops the
 * handler.
 */
package com.adsdk.core.feature.popad.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.R;
import app.client.core.sdk.ads.bean.AccountAdInfo;

import app.bootstrap.SafeHandler;

import app.ads.AppUtils;
import app.ads4.ImageLoader;

import ads2.AdsSdkFacade;

public class PullVideoDialogActivity extends AppCompatActivity {

    private AccountAdInfo model;

    private ImageView circleIv;
    private ImageView coinIv;
    private TextView coinTv;
    private TextView totalCoinTv;

    private TextView videoTipTv;  // 看广告提示

    private SafeHandler timer;

    private void loadModel() {
        try {
            // When the extra is absent, getSerializableExtra returns null, and a failed cast lands
            // in the catch, so in both cases model stays null and onCreate finishes immediately.
            model = (AccountAdInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_model");
        } catch (Exception ignore) {
            // model stays null and the dialog closes itself
        }

    }

    private void bindViews() {

        circleIv = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIv =findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinTv = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinTv = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipTv = findViewById(R.id.qfq_pull_dialog_video_tip_tv);

        // The tip is made INVISIBLE, not GONE, so it keeps its space and the layout around it does
        // not shift when ads are off.
        if (AppUtils.isAdTurnOn()){
            videoTipTv.setVisibility(View.VISIBLE);
        } else {
            videoTipTv.setVisibility(View.INVISIBLE);
        }
    }

    private void setCoinText() {
        // textInfo must be non-null here or this throws, and string concatenation turns a null
        // preDesc, number or unit into the text "null".
        String coinText = model.textInfo.preDesc + model.textInfo.number + model.textInfo.unit;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(coinText);
        // Each digit gets its own one-character span at 1.4 times the view's current text size.
        // For example, with a 20px size and the text "+50", the '5' and the '0' are drawn at 28px
        // and the '+' stays at 20px.
        int count = coinText.length();
        // enlarge every digit
        for (int i = 0; i < count; i++) {
            char c = coinText.charAt(i);
            if (c >= '0' && c <= '9') {
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 1.4f));
                spannableStringBuilder.setSpan(sizeSpan, i, i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        // This adds a second span over the prefix range [0, prefixLength) at 0.8 times the base size, set
        // after the digit spans.
        if (!AppUtils.isNullOrEmpty(model.textInfo.preDesc)) {
            int prefixLength = model.textInfo.preDesc.length();
            AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan((int) (coinTv.getTextSize() * 0.8f));
            spannableStringBuilder.setSpan(sizeSpan1, 0, prefixLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinTv.setText(spannableStringBuilder);
    }

    private void applyContent() {

        // description
        setCoinText();

        // anim
        Animation circleAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circleAnimation.setInterpolator(interpolator);
        // The ring makes one full rotation every 3.5 seconds at constant speed and repeats until
        // clearAnimation in onDestroy.
        long duration = 3500;
        circleAnimation.setDuration(duration);
        circleAnimation.setRepeatCount(Animation.INFINITE);
        circleIv.startAnimation(circleAnimation);

        // total coin
        if (model.accountInfo != null) {
            if (!AppUtils.isNullOrEmpty(model.accountInfo.accountDesc)) {
                totalCoinTv.setText("我的金币 " + model.accountInfo.accountDesc);
            } else if (AdsSdkFacade.getTrackerService() != null && AdsSdkFacade.getTrackerService().getSession() != null) {
                totalCoinTv.setText("我的金币 " + AdsSdkFacade.getTrackerService().getSession().getCoin());
            } else {
                totalCoinTv.setVisibility(View.GONE);
            }
        } else {
            totalCoinTv.setVisibility(View.GONE);
        }

        // icon
        if (model.icon != null && !AppUtils.isNullOrEmpty(model.icon.iconUrl)) {
            // Load failures are only logged, so a bad icon URL never keeps the dialog from
            // showing.
            try {
                ImageLoader.loadImage(this, coinIv, model.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void finishDialog() {
        // Calling overridePendingTransition right after finish replaces the default exit animation
        // with the fade pair.
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate so that the enter transition also uses the fade.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        loadModel();
        if (model != null) {

            bindViews();
            applyContent();

            // adConfig must be non-null. A time of zero or less falls back to 3 seconds, and for
            // example time=5 closes the screen after 5000 ms.
            int seconds = 3;
            if (model.adConfig.time > 0) {
                seconds = model.adConfig.time;
            }

            timer = new SafeHandler();
            // The runnable goes through forceFinish, so the close uses the same fade as every
            // other exit path.
            timer.postDelayedSafe(new Runnable() {
                @Override
                public void run() {
                    forceFinish(PullVideoDialogActivity.this);
                }
            }, seconds * 1000);

        } else {
            finishDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // circleIv and timer are set only when the model loaded, so both are null after an
        // immediate close.
        if (circleIv != null) {
            circleIv.clearAnimation();
        }

        if (timer != null) {
            timer.removeCallbackSafe(null);
            timer = null;
        }
    }

    /**
     * This static helper lets the timer's anonymous Runnable close a given instance through its
     * private finishDialog.
     */
    public static void forceFinish(PullVideoDialogActivity activity) {
        activity.finishDialog();
    }

    @Override
    public void onBackPressed() {
        // back is ignored; the dialog closes on its timer
    }
}
