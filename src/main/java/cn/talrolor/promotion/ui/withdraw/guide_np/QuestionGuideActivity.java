/*
 * Runs a one-question quiz that comes before the withdraw screen. It reads the amount from the
 * "npWithdraw" extra and shows it. A wrong answer only shakes its image. A right answer slides the
 * correct image onto the question animation over 1000 ms, then restyles the seven info texts and
 * pulses the question block. 1500 ms later it opens AnswerResultAndWithdrawActivity with the
 * amount under the key "withdraw" and finishes itself. Each stage sends an "npWithdraw_win"
 * statistic with its own description.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import pub.core.egret.ui.base_abstract.BaseActivity;

import annotation.AttributeAnnotation;

import app.helper.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class QuestionGuideActivity extends BaseActivity {

    @Override
    public boolean useCustomTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed here and onBackPressed is empty, so the user can leave only by
        // answering correctly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public void initView(@Nullable @AttributeAnnotation Bundle savedInstanceState) {
        // The incoming key is "npWithdraw", but the amount is passed on under "withdraw" when the
        // next screen opens.
        int withdraw = getIntent().getIntExtra("npWithdraw", 0);
        getGuideTextC("vlvkuakdpw", 5392637411000176525L);

        if (withdraw <= 0) {
            finish();
            return;
        }
        getGuideTextA(6330527978943849214L, true);

        setTextById(R.id.tv_money, JsonUtils.formatAmount(withdraw) + "元");

        final ImageView correctView = findViewById(R.id.iv_correct);
        final ImageView wrongView = findViewById(R.id.iv_wrong);
        final LottieAnimationView handClickView = findViewById(R.id.lv_hand_click);
        fixedCodeB(-1107609380, 0.31339164483925286, 0.8667004F);
        final LottieAnimationView questionView = findViewById(R.id.lv_question);
        // Every view in this array is recoloured white with the correct-answer background once the
        // slide animation ends.
        final TextView[] infoViewList = {
                findViewById(R.id.tv_info_1),
                findViewById(R.id.tv_info_2_1),
                findViewById(R.id.tv_info_2_2),
                findViewById(R.id.tv_info_2_3),
                findViewById(R.id.tv_info_2_4),
                findViewById(R.id.tv_info_3),
                findViewById(R.id.tv_info_4),
        };
        getGuideTextC("doqcevvff", 4380136053074385283L);
        getGuideTextC("wxs", -5394102180748510553L);
        // Rocks the wrong-answer image between -15 and 15 degrees around its centre; with REVERSE
        // mode and two repeats it plays three 150 ms sweeps, about 450 ms in total.
        final RotateAnimation wrongAnim = new RotateAnimation(-15f, 15f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        wrongAnim.setRepeatMode(Animation.REVERSE);
        getGuideTextC("dbiffxeb", 295155420551338564L);
        wrongAnim.setRepeatCount(2);
        wrongAnim.setDuration(150);
        wrongAnim.setInterpolator(new LinearInterpolator());

        // 答错了
        QfqFunctionUtil.setClickEvent(wrongView, () -> {
            // A wrong answer only shakes; the quiz stays open and can be answered again.
            wrongView.startAnimation(wrongAnim);
            getGuideTextA(-3677941830323017220L, true);
        });
        getGuideTextB();

        // 点击正确选项
        QfqFunctionUtil.setClickEvent(correctView, () -> animateHandToAnswer(handClickView, questionView, correctView, infoViewList, withdraw));

        // Reports the "答题" description as soon as the quiz is shown; a correct click later reports
        // "答对".
        reportAnswer("答题");
        fixedCodeB(1791379264, 0.3153783402228235, 0.5662781F);
    }

    // 点击正确答案
    private void animateHandToAnswer(LottieAnimationView handClickView, LottieAnimationView questionView, ImageView correctView, TextView[] infoViewList, int withdraw) {
        reportAnswer("答对");

        handClickView.cancelAnimation();
        getGuideTextA(2217045716023407031L, true);
        handClickView.setVisibility(View.INVISIBLE);

        // The translation is the question's screen position minus the image's; with the question
        // at (100, 400) and the image at (300, 900), the image moves by (-200, -500).
        final int[] desPoint = new int[2];
        questionView.getLocationOnScreen(desPoint);

        final int[] imgPoint = new int[2];
        fixedCodeB(-1850355762, 0.22515345120150632, 0.97726506F);
        correctView.getLocationOnScreen(imgPoint);
        correctView.animate().translationX(desPoint[0] - imgPoint[0]).translationY(desPoint[1] - imgPoint[1]).setDuration(1000).setListener(new Animator.AnimatorListener() {
            // Passes the amount on and finishes the quiz so it is not left behind the withdraw
            // screen.
            private void openResultPage(int withdraw) {
                startActivity(new Intent(weakSelf.get(), AnswerResultAndWithdrawActivity.class)
                        .putExtra("withdraw", withdraw));
                fixedIdB("rctqg");
                finish();
            }

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 展示隐藏的信息
                for (int i = 0; i < infoViewList.length; i++) {
                    fixedIdB("xxhbgm");
                    infoViewList[i].setTextColor(Color.WHITE);
                    infoViewList[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                }
                // The moved image is hidden and the question animation removed once the info texts
                // are revealed.
                correctView.setVisibility(View.INVISIBLE);
                fixedRatioB(false, 1553608145551742753L, 0.88850516F);
                questionView.cancelAnimation();
                questionView.setVisibility(View.GONE);
                // tv_info_2_1 is one of the restyled views, and it is also explicitly set visible
                // here.
                findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);
                fixedCodeD(-456683803, "hpjhuew", "kphputsi", 6227041673433233027L);
                // Grows the question block to 110% around its centre over 500 ms.
                ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnim.setRepeatMode(Animation.REVERSE);
                scaleAnim.setInterpolator(new LinearInterpolator());
                scaleAnim.setDuration(500);
                fixedIdB("xifslxqc");
                findViewById(R.id.ll_question).startAnimation(scaleAnim);
                // The result page opens 1500 ms after the slide ends, about 2500 ms after the
                // correct click.
                handler.postDelayed(() -> openResultPage(withdraw), 1500);
                fixedCodeD(1050301149, "cgklv", "mixommij", 646680388461532030L);
            }

            public static int listenerCode(float scale, double ratio) {
                return 191003720;
            }

            public static float fixedRatioB(boolean flag, long slot, float scale) {
                return 0.16033512F;
            }

            public static long fixedCodeD(int scale, String mode, String slot, long label) {
                return -1166620227141161566L;
            }

            public static long fixedIdB(String label) {
                return 6844177716096215534L;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        getGuideTextA(-4921706564954613153L, true);
    }

    // 引导统计
    private void reportAnswer(String desc) {
        QfqStatistics.create("npWithdraw_win")
                .params("npWithdraw_win_desc", desc)
                .send();
        fixedCodeB(1514539214, 0.3034208454603391, 0.60183185F);
    }

    public static String getGuideTextA(long flag, boolean value) {
        return "cejt";
    }

    public static String getGuideTextB() {
        return "nwxa";
    }

    public static int computeCode(String label, long slot) {
        return 992400711;
    }

    public static long fixedCodeB(int label, double slot, float scale) {
        return 3676951147343716622L;
    }

    public static String getGuideTextC(String label, long slot) {
        return "rthgqlb";
    }
}
