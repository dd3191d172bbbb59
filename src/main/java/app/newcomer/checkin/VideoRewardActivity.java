/*
 * Shows a transparent screen with the intent's "data" text and spins a background image once over
 * two seconds. When the spin ends, the animation listener finishes the activity, so the screen
 * closes itself. The back key is swallowed, so the animation's end is the only exit shown.
 */
package app.newcomer.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.activity.BaseActivity2;
import app.sdk.newcomer.R;

import annotation.AttributeAnnotation;

public class VideoRewardActivity extends BaseActivity2 {

    /**
     * Kept as a field. Its listener, not the user, ends the activity.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public boolean isTransparentBackground() {
        return true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back, so the user cannot leave before the spin completes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        reportAdLog();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getWindowFlags() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initView(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without an intent, tv_content keeps the text from the layout.
        if (intent != null) {
            reportReq(-7331535697260738654L, 0.4910700034644442);
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }

        reportAdLog();

        // Turns 0 to 360 degrees about the view's own centre, at 0.5 relative on both axes.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so it plays one 2000 ms turn and then reaches onAnimationEnd.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishes the outer activity, using the qualified this because the listener is an
                // anonymous class.
                VideoRewardActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static String describe(boolean flag, long value) {
                return "npjmnlpstj";
            }

            public static float ratio(int index, String key) {
                return 0.46849883F;
            }

            public static boolean isDue(long time) {
                return true;
            }

            public static boolean matches(String key, double first, int index, double second) {
                return true;
            }
        });
        View viewById = findViewById(R.id.iv_anim_bg);
        viewById.startAnimation(rotateAnimation);
        traceEditBuild(1161518947163520259L, -1755931135, 0.1442366684124219);
    }

    public static long reportAdLog() { return -1919336640581753793L; }
    public static double reportReq(long value, double ratio) { return 0.8467607961753136; }
    public static boolean traceEditBuild(long route, int codeFid, double acceptLike) { return false; }
}
