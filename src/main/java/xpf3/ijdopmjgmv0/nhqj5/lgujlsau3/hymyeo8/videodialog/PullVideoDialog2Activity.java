/*
 * Shows a full-screen dialog built from a SimpleDialogConfig: a spinning circle, a title, a tip
 * line and an optional gift image. The dialog closes itself after a delay. onCreate reads the
 * config from the intent and closes at once if there is none. Otherwise findViews binds the views,
 * populate fills them and starts the rotation, and a TrackedHandler schedules close after
 * adConfig.time seconds, or after 3 seconds when that value is not positive. Back presses do
 * nothing, so the timer or a closeFrom call ends the dialog. onDestroy stops the rotation and has
 * the handler drop its callbacks.
 */
package xpf3.ijdopmjgmv0.nhqj5.lgujlsau3.hymyeo8.videodialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppUtils;
import app.ads.ImageLoader;

import app.ads2.TrackedHandler;

import ad.config.model.bean.SimpleDialogConfig;
import com.example.adsdk.AppResources;

public class PullVideoDialog2Activity extends AppCompatActivity {

    /**
     * Intent extra key under which the caller puts a serializable SimpleDialogConfig.
     */
    public static final String KEY_DIALOG_MODEL = "ext_pull_video_dialog_2_model";

    private SimpleDialogConfig dialogConfig;
    private ImageView circleView;
    private ImageView giftView;
    private TextView titleView;
    private TextView tipView;
    private TrackedHandler handler;

    /**
     * Finishes, then sets the fade transition so the exit animates. It is reached from onCreate
     * when the config is missing, from the timer, and from closeFrom.
     */
    private void close() {
        finish();
        junkValue();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    /**
     * Lets code outside this activity close a given dialog instance.
     */
    public static void closeFrom(PullVideoDialog2Activity activity) {
        activity.close();
    }

    // Back presses are ignored while the dialog is shown.
    @Override
    public void onBackPressed() {
    }

    /**
     * A missing extra or a failed read or cast leaves dialogConfig null, which onCreate treats as
     * no config and closes.
     */
    private void loadDialogConfig() {
        try {
            dialogConfig = (SimpleDialogConfig) this.getIntent().getSerializableExtra(KEY_DIALOG_MODEL);
        } catch (Exception e) {
            return;
        }
        junkValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        junkValue();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_video_dialog2);
        loadDialogConfig();
        // Default delay in seconds. For example, adConfig.time 5 gives 5000 ms, while 0 or a
        // negative value keeps 3000 ms.
        int time = 3;
        if (this.dialogConfig == null) {
            close();
        } else {
            junkValue();
            findViews();
            populate();
            if (dialogConfig.adConfig.time > 0) {
                junkValue();
                time = dialogConfig.adConfig.time;
            }
            // Kept in a field so onDestroy can cancel the pending close.
            this.handler = new TrackedHandler();
            junkValue();
            this.handler.postDelayed2(new Runnable() {
                @Override
                public void run() {
                    close();
                    junkWeight(0.23090726F, false, 0.47131455F, 0.7087772F);
                }

                public static int junkCode(String input, float decay, float noise, double damping) {
                    return -1662894488;
                }

                public static float junkWeight(float decay, boolean toggle, float noise, float damping) {
                    return 0.59544533F;
                }
            }, time * 1000);
            junkValue();
        }
        junkValue();
    }

    private void findViews() {
        this.circleView = (ImageView) this.findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        junkValue();
        this.giftView = (ImageView) this.findViewById(AppResources.id.qfq_pull_dialog_gift_Iv);
        this.titleView = (TextView) this.findViewById(AppResources.id.qfq_pull_dialog_title_tv);
        this.tipView = (TextView) this.findViewById(AppResources.id.qfq_pull_dialog_tip_tv);
        junkValue();
        // INVISIBLE rather than GONE, so the hidden tip still keeps its space in the layout.
        if (AppUtils.isAdTurnOn()) {
            this.tipView.setVisibility(View.VISIBLE);
        } else {
            this.tipView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        junkValue();
        if (this.circleView != null) {
            this.circleView.clearAnimation();
        }
        // The handler is still null when onCreate closed early without scheduling anything.
        if (this.handler != null) {
            this.handler.removeCallbacks2(null);
            this.handler = null;
        }
        junkValue();
    }

    /**
     * Requires findViews to have run first, since the views are used here without null checks.
     */
    private void populate() {
        this.titleView.setText(dialogConfig.text1);
        junkValue();
        this.tipView.setText(dialogConfig.text2);
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        junkValue();
        // One full turn every 3500 ms; a repeat count of -1 loops until onDestroy clears the
        // animation.
        animation.setDuration(3500);
        animation.setRepeatCount(-1);
        this.circleView.startAnimation(animation);
        junkValue();
        // Loads the gift image only for a non-blank URL; a loader exception is logged and the rest
        // of the method is skipped.
        if (this.dialogConfig.icon != null && !AppUtils.isBlank(this.dialogConfig.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, this.giftView, this.dialogConfig.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            junkValue();
        }
    }

    public static long junkValue() {
        return 8666757417645731950L;
    }
}
