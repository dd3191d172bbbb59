/*
 * Shows a short-lived, dialog-style screen from a SimpleAdInfo passed as a Serializable Intent
 * extra: two text lines, a spinning ring and a gift icon. onCreate loads the model, binds and
 * fills the views, then posts a task that closes the screen after the configured seconds (3 by
 * default). A missing model closes it at once. Back presses are ignored, and onDestroy clears the
 * animation and the handler.
 */
package com.adsdk.core.feature.popad.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.core.R;
import app.client.core.sdk.ads.bean.SimpleAdInfo;

import app.bootstrap.SafeHandler;

import app.ads.AppUtils;
import app.ads4.ImageLoader;

public class PullVideoDialog2Activity extends AppCompatActivity {

    private SimpleAdInfo model;

    private ImageView circleIv;
    private ImageView giftIv;
    private TextView titleTv;
    private TextView tipTv;

    private SafeHandler timer;

    private void loadModel() {
        try {
            // On a failed cast, model stays null and onCreate finishes the screen without binding
            // any views.
            model = (SimpleAdInfo) getIntent().getSerializableExtra("ext_pull_video_dialog_2_model");
        } catch (Exception ignore) {
            return;

        }
    }

    private void bindViews() {

        circleIv = findViewById(R.id.qfq_pull_dialog_circle_iv);
        giftIv =findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleTv = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipTv = findViewById(R.id.qfq_pull_dialog_tip_tv);

        // Using INVISIBLE rather than GONE keeps the tip's space, so the title does not move when
        // ads are off.
        if (AppUtils.isAdTurnOn()){
            tipTv.setVisibility(View.VISIBLE);
        } else {
            tipTv.setVisibility(View.INVISIBLE);
        }
    }

    private void applyContent() {

        // description
        titleTv.setText(model.text1);
        tipTv.setText(model.text2);

        // anim
        Animation circleAnimation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circleAnimation.setInterpolator(interpolator);
        // The ring turns once per 3.5 seconds, linearly and forever, until onDestroy clears it.
        long duration = 3500;
        circleAnimation.setDuration(duration);
        circleAnimation.setRepeatCount(Animation.INFINITE);
        circleIv.startAnimation(circleAnimation);

        // icon
        if (model.icon != null && !AppUtils.isNullOrEmpty(model.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftIv, model.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private void finishDialog() {
        // The fade pair set after finish becomes the exit animation.
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is set before super.onCreate so that the screen fades in.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);

        loadModel();
        if (model != null) {

            bindViews();
            applyContent();

            // adConfig must be non-null, and a non-positive time keeps the 3-second default, e.g.
            // time=0 closes after 3000 ms.
            int seconds = 3;
            if (model.adConfig.time > 0) {
                seconds = model.adConfig.time;
            }

            timer = new SafeHandler();
            timer.postDelayedSafe(new Runnable() {
                @Override
                public void run() {
                    forceFinish(PullVideoDialog2Activity.this);
                }
            }, seconds * 1000);

        } else {
            finishDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // These fields are null when the model failed to load, because bindViews and the timer
        // setup never ran.
        if (circleIv != null) {
            circleIv.clearAnimation();
        }

        if (timer != null) {
            timer.removeCallbackSafe(null);
            timer = null;
        }
    }

    /**
     * This static entry point lets the timer's Runnable reach the private finishDialog.
     */
    public static void forceFinish(PullVideoDialog2Activity activity) {
        activity.finishDialog();
    }

    @Override
    public void onBackPressed() {
        // back is ignored; the dialog closes on its timer
    }

}
