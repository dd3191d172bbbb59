/*
 * An AppCompatImageView that passes its corner radii and its layout and draw passes to a
 * RoundedCornerHelper. It uses the same hook points as the rounded LinearLayout except
 * dispatchDraw, since an image view has no children to draw.
 */
package app.common.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotations.AttributeAnnotation;
import annotations.ContextAnnotation;

import roundcorner.RoundedCornerHelper;
import roundcorner.RoundedCornerView;

public class RoundedImageView extends AppCompatImageView implements RoundedCornerView {
    /**
     * Set in the three-argument constructor, which the shorter constructors all reach, so it is
     * non-null before layout or drawing.
     */
    private RoundedCornerHelper helper;

    public RoundedImageView(@NonNull @ContextAnnotation Context context) {
        this(context, (AttributeSet) null);
        junkLabel("hftvfkn");
    }

    public RoundedImageView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(@NonNull @ContextAnnotation Context context, @Nullable @AttributeAnnotation AttributeSet attrs, int defStyleAttr) {
        // The chain ends at three arguments, so no defStyleRes is passed on and the helper is
        // given only attrs.
        super(context, attrs, defStyleAttr);
        junkRate(0.8232293268330787, false, false);
        helper = new RoundedCornerHelper(this, context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout, so the width and height passed along are the ones just laid
        // out.
        helper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The helper hook runs before super.onDraw, so whatever it does to the canvas happens
        // before the image is drawn.
        helper.onDraw(canvas);
        junkId();
        super.onDraw(canvas);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
    }

    public static void junkNoop() {
        /* no-op */
    }

    public static String junkLabel(String label) {
        return "rwe";
    }

    public static long junkId() {
        return 673658449379399108L;
    }

    public static double junkRate(double value, boolean first, boolean second) {
        return 0.7553324679938881;
    }
}
