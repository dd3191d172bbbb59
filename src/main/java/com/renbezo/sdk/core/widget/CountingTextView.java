package com.renbezo.sdk.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;

/**
 * Text view that counts a reward number up from zero to the given value within the set duration,
 * showing it between a prefix and a postfix (e.g. "+", "88", " coins"). Text that is not a number
 * is shown as it is.
 */
public class CountingTextView extends TextView {

    private long duration = 1000L;
    private String prefix = "";
    private String postfix = "";

    public CountingTextView(Context context) {
        super(context);
    }

    public CountingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPrefixString(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    public void setNumberString(String number) {
        BigDecimal target;
        try {
            target = new BigDecimal(number);
        } catch (NumberFormatException | NullPointerException e) {
            setText(prefix + number + postfix);
            return;
        }
        int scale = Math.max(target.scale(), 0);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target.floatValue());
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> setText(prefix
                + new BigDecimal(animation.getAnimatedValue().toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
                + postfix));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                setText(prefix + target.toPlainString() + postfix);
            }
        });
        animator.start();
    }
}
