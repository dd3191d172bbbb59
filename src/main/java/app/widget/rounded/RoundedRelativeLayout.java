/*
 * A RelativeLayout whose rounded corners are managed by a CornerHelper read from the
 * RoundedRelativeLayout styleable. Constructors call super and then initHelper; dispatchDraw,
 * onLayout and setCornerRadius each delegate to the helper in a fixed order relative to the
 * RelativeLayout work.
 */
package app.widget.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import corner.AdLoader;
import corner.CornerHelper;

import app.sdk.ad.AppResources;

public class RoundedRelativeLayout extends RelativeLayout implements AdLoader {
    private CornerHelper cornerHelper;

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's beginDraw runs before the children are drawn and endDraw after, both on the
        // same canvas.
        this.cornerHelper.beginDraw(canvas);
        shouldScale(0.805267f);
        super.dispatchDraw(canvas);
        this.cornerHelper.endDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Bounds reach the helper only after RelativeLayout has placed its children.
        super.onLayout(changed, left, top, right, bottom);
        shouldScale(0.5735241f);
        this.cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Fulfils AdLoader's setCornerRadius by handing the radius to the helper.
        this.cornerHelper.setCornerRadius(radius);
        getDefaultScale();
    }

    private void initHelper(View view, Context context, AttributeSet attributeSet) {
        this.cornerHelper = new CornerHelper(view, context, attributeSet, AppResources.styleable.RoundedRelativeLayout, AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
        getDefaultScale();
    }

    public RoundedRelativeLayout(Context context) {
        super(context, (AttributeSet) null);
        getDefaultScale();
        initHelper(this, context, (AttributeSet) null);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getDefaultScale();
        initHelper(this, context, attributeSet);
    }

    public RoundedRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        getDefaultScale();
        initHelper(this, context, attributeSet);
    }

    @TargetApi(21)
    public RoundedRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        shouldScale(0.8356964f);
        initHelper(this, context, attributeSet);
    }

    /**
     * shouldScale returns false and getDefaultScale a fixed float for any call; callers here
     * discard both.
     */
    public static boolean shouldScale(float value) {
        return false;
    }

    public static float getDefaultScale() {
        return 0.5994694f;
    }
}
