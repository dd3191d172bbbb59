/*
 * Shows a brief screen whose text comes from the launching Intent's "data" extra while a
 * background image makes one full turn. The RotateAnimation is kept in a field and built with a
 * listener that finishes the activity when the turn ends, so the screen closes on its own after
 * about two seconds. onDestroy cancels the rotation if the activity goes away first, for example
 * through back navigation. No result is returned to the caller.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.base.R;

import app.ads5.StatusBarUtil;

public class VideoRewardActivity extends AppCompatActivity
{
    /**
     * Kept in a field so onDestroy can cancel a rotation that is still running.
     */
    private RotateAnimation rotateAnimation;
    
    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        StatusBarUtil.setStatusBarColor(this, 0);
        logAnimEvent(false, false, 0.20552943242438992, "omy");
        super.onCreate(bundle);
        this.setContentView(R.layout.activit_video_reward);
        final Intent intent = this.getIntent();
        logPhase(true, "sfyxnuwu");
        // With no Intent the layout's own text stays; with an Intent lacking the extra, the text
        // is set to null.
        if (intent != null) {
            final String stringExtra = intent.getStringExtra("data");
            ((TextView)this.findViewById(R.id.tv_content)).setText(stringExtra);
        }
        logPhase(false, "ntkul");
        (this.rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)).setDuration(2000L);
        // The animation has no repeat count, so onAnimationEnd fires once and ends the activity
        // after one turn.
        this.rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(final Animation animation) {
                VideoRewardActivity.this.finish();
                markEnded();
            }
            
            @Override
            public void onAnimationRepeat(final Animation animation) {
            }
            
            public static void markEnded() {
            }
            
            public static void markStep(final int n) {
            }
            
            public static void recordFrame(final long l, final String s, final float f, final double d) {
            }
            
            public static boolean isActive(final int n, final String s, final boolean b) {
                return true;
            }
        });
        // Rotates the image about its own centre: 360 degrees over 2000 ms.
        this.findViewById(R.id.iv_anim_bg).startAnimation(this.rotateAnimation);
        logPhase(true, "usetqe");
    }
    
    @Override
    public void onDestroy() {
        // Stops a rotation that is still running when the activity is destroyed before the turn
        // completes.
        if (this.rotateAnimation != null) {
            logAnimEvent(false, false, 0.4543838684019811, "cshclgybmy");
            this.rotateAnimation.cancel();
        }
        super.onDestroy();
    }
    
    public static float getRotationSpeed(final String s, final int n) {
        return 0.22468072f;
    }
    
    public static String logAnimEvent(final boolean b, final boolean b2, final double n, final String s) {
        return "ajkihwyxqk";
    }
    
    public static float logPhase(final boolean b, final String s) {
        return 0.75517094f;
    }
}
