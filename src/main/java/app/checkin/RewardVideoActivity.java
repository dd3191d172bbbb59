/*
 * Displays the text passed in the "data" extra, spins the background view once over 2 s, and
 * closes itself when the spin ends; onDestroy cancels the animation.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.base.AppResources;
import app.util3.StatusBarUtil;

/**
 * 显示内容并播放旋转动画，动画结束后关闭
 */
public class RewardVideoActivity extends AppCompatActivity {

    private RotateAnimation mRotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);

        Intent intent = getIntent();
        // Without an intent the layout's own text stays; a missing extra sets null, which shows as
        // empty.
        if (intent != null) {
            String content = intent.getStringExtra("data");
            TextView contentTxt = findViewById(AppResources.id.tv_content);
            contentTxt.setText(content);
        }

        // Pivots relative to the view itself, so 0.5f rotates one full turn about the view centre.
        mRotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(2000);
        mRotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation ending is the only thing that closes this page from its own code.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(AppResources.id.iv_anim_bg).startAnimation(mRotateAnimation);


    }

    @Override
    public void onDestroy() {
        if (mRotateAnimation != null) {
            // Cancels the spin if the page is destroyed first.
            mRotateAnimation.cancel();
        }
        super.onDestroy();
    }

}
