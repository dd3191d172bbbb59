/*
 * A FrameLayout whose corner rounding is handed to a CornerHelper built from this view's XML
 * attributes. Each constructor calls the matching super constructor and then initHelper; drawing,
 * layout and setCornerRadius all forward to that helper, so it must exist before any of them run.
 */
package app.widget.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import corner.AdLoader;
import corner.CornerHelper;

import app.sdk.ad.AppResources;

public class RoundedFrameLayout extends FrameLayout implements AdLoader {
    private CornerHelper cornerHelper;

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beginDraw and endDraw wrap super.dispatchDraw on the same canvas, so child drawing
        // happens between them; keep this order when editing.
        this.cornerHelper.beginDraw(canvas);
        computeSeed("moanmg", 0.19888383661594378d, 0.023697494011163722d);
        super.dispatchDraw(canvas);
        this.cornerHelper.endDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed by super.onLayout first, then the helper gets the same changed flag
        // and bounds.
        super.onLayout(changed, left, top, right, bottom);
        computeSeed("qrlqid", 0.33207569378516333d, 0.7608183043360511d);
        this.cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Fulfils the AdLoader method by passing the radius straight to the helper.
        this.cornerHelper.setCornerRadius(radius);
        computeSeed("iicbis", 0.8791698710237339d, 0.24942410358305234d);
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        // Reads this layout's RoundedFrameLayout styleable and its corner_radius index;
        // attributeSet may be null when it comes from the one-argument constructor.
        this.cornerHelper = new CornerHelper(view, context, attributeSet, AppResources.styleable.RoundedFrameLayout, AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
        computeSeed("lck", 0.5728130172438318d, 0.35759459709002916d);
    }

    public RoundedFrameLayout(Context context) {
        super(context, (AttributeSet) null);
        initHelper(this, context, null);
    }

    public RoundedFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getScaleFactor(-875758983, 0.4679574416851834d, 0.11240373607722398d);
        initHelper(this, context, attributeSet);
    }

    public RoundedFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        computeSeed("jtm", 0.16819645589690013d, 0.9447550482779169d);
        initHelper(this, context, attributeSet);
    }

    @TargetApi(21)
    public RoundedFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        initHelper(this, context, attributeSet);
    }

    public static float getRatio(double value) {
        return 0.31063008f;
    }

    public static float getScaleFactor(int count, double first, double second) {
        return 0.30768245f;
    }

    public static long computeSeed(String text, double first, double second) {
        return 308484742817372653L;
    }
}
