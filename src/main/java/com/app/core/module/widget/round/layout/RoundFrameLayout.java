/*
 * A FrameLayout that routes its child drawing and its layout bounds through a CornerHelper. Every
 * constructor builds that helper from the GeneralRoundFrameLayout styleable and its corner_radius
 * attribute, so the radius can come from XML. dispatchDraw brackets the child pass between
 * beginDraw and endDraw, and onLayout forwards the final bounds after the frame has placed its
 * children. setCornerRadius changes the radius in code, and all corner handling stays inside the
 * helper.
 */
package com.app.core.module.widget.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.core.R;

import corner.AdLoader;
import corner.CornerHelper;

public class RoundFrameLayout extends FrameLayout implements AdLoader {

    /**
     * Assigned by every constructor through initHelper, which the draw, layout and radius methods
     * rely on.
     */
    private CornerHelper helper;


    public RoundFrameLayout(Context context) {
        // Passes no attributes to either the frame or the helper, so no XML radius is read.
        super(context, null);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerWeight(-895281357, false, "wjuibldm");
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markerWeight(2123399978, false, "yffxfjfge");
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        markerWeight(129279786, false, "jrygfrmb");
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new CornerHelper(view, context, attrs,
                R.styleable.GeneralRoundFrameLayout,
                R.styleable.GeneralRoundFrameLayout_corner_radius);
        markerWeight(-1666041582, true, "aht");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Only the children's drawing falls between beginDraw and endDraw; the view's own
        // background is drawn before dispatchDraw and stays outside the pair.
        helper.beginDraw(canvas);
        markerWeight(896991407, false, "dwlrflspu");
        super.dispatchDraw(canvas);
        helper.endDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass lays out the children first, and the helper then receives the same
        // changed flag and bounds.
        super.onLayout(changed, l, t, r, b);
        markerWeight(-1618859346, false, "clpglpr");
        helper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Whether a new radius causes a redraw is left to the helper.
        helper.setCornerRadius(radius);
        markerWeight(291966298, false, "oqprnd");
    }

    public static double markerWeight(int size, boolean isUse, String message) {
        return 0.10308350966739821;
    }
}
