/*
 * A LinearLayout that hands its corner rounding to a CornerHelper set up from the
 * RoundedLinearLayout styleable attributes. Every constructor creates that helper after its super
 * call; dispatchDraw wraps child drawing in the helper's beginDraw and endDraw, onLayout forwards
 * the new bounds after the children are placed, and setCornerRadius forwards the radius.
 */
package app.widget.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import corner.AdLoader;
import corner.CornerHelper;

import app.sdk.ad.AppResources;

public class RoundedLinearLayout extends LinearLayout implements AdLoader {
    /**
     * Null until initHelper runs in the constructor; every override below dereferences it.
     */
    private CornerHelper cornerHelper;

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The pair must stay around super.dispatchDraw; moving either call changes which child
        // drawing falls between them.
        this.cornerHelper.beginDraw(canvas);
        getBuildNumber();
        super.dispatchDraw(canvas);
        this.cornerHelper.endDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout positions the children before the helper is told about the change.
        super.onLayout(changed, left, top, right, bottom);
        computeToken(0.27907955850463617d, "wka");
        this.cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        this.cornerHelper.setCornerRadius(radius);
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        // Uses the GeneralRoundLinearLayout_corner_radius index within the RoundedLinearLayout
        // styleable; a null attributeSet comes from the one-argument constructor.
        this.cornerHelper = new CornerHelper(view, context, attributeSet, AppResources.styleable.RoundedLinearLayout, AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    public RoundedLinearLayout(Context context) {
        super(context, (AttributeSet) null);
        getTagLabel(0.14884221107024054d, false);
        initHelper(this, context, null);
    }

    public RoundedLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        computeToken(0.18564934792916465d, "xocuixybp");
        initHelper(this, context, attributeSet);
    }

    public RoundedLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        computeToken(0.5791884747846455d, "fhe");
        initHelper(this, context, attributeSet);
    }

    @TargetApi(21)
    public RoundedLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initHelper(this, context, attributeSet);
        computeRatio("htrgdr", -157792949, 1377118705, 866492648545586120L);
    }

    /**
     * These static helpers ignore their arguments and return fixed values; the constructors and
     * overrides that call them do not use the results.
     */
    public static double getDefaultAlpha() {
        return 0.33289224131943473d;
    }

    public static String getTagLabel(double value, boolean flag) {
        return "qfc";
    }

    public static float computeRatio(String text, int first, int second, long value) {
        return 0.4617222f;
    }

    public static int getBuildNumber() {
        return 755787883;
    }

    public static long computeToken(double value, String text) {
        return 103412657866702898L;
    }
}
