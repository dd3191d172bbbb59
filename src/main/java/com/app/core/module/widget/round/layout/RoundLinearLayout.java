/*
 * A LinearLayout that draws its children and reports its bounds through a CornerHelper. All four
 * constructors create the helper with the GeneralRoundLinearLayout styleable and its corner_radius
 * index, passing whatever attributes the inflater supplied. Drawing wraps the child pass between
 * the helper's begin and end calls. Layout first arranges children in the usual linear order and
 * then hands the final edges to the helper, and setCornerRadius replaces the radius at run time.
 */
package com.app.core.module.widget.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.core.R;

import corner.AdLoader;
import corner.CornerHelper;

public class RoundLinearLayout extends LinearLayout implements AdLoader {

    /**
     * Set in each constructor via initHelper, so draw, layout and radius calls always find it
     * assigned.
     */
    private CornerHelper helper;

    public RoundLinearLayout(Context context) {
        // No AttributeSet reaches the layout or the helper here, so a radius can only be set later
        // in code.
        super(context, null);
        initHelper(this, context, null);
        markerOf("hdcmuj", 0.7082721493856243);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        markerOf("cpnwvy", 0.81801977292753);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markerOf("dqvylgplrv", 0.9143931347013974);
        initHelper(this, context, attrs);
    }

    /**
     * The constructor taking defStyleRes is available on the LinearLayout superclass from API 21
     * only.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        markerOf("lug", 0.683238304660411);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new CornerHelper(view, context, attrs,
                R.styleable.GeneralRoundLinearLayout,
                R.styleable.GeneralRoundLinearLayout_corner_radius);
        markerOf("hxeme", 0.052578075243001066);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper's begin and end calls surround only the children; the background, drawn
        // before dispatchDraw, is not included.
        helper.beginDraw(canvas);
        markerOf("vimhideh", 0.3402025776001034);
        super.dispatchDraw(canvas);
        helper.endDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child positions are final before the helper sees the new left, top, right and bottom
        // edges.
        super.onLayout(changed, l, t, r, b);
        helper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Forwards the new radius without invalidating here; any redraw depends on the helper.
        helper.setCornerRadius(radius);
        markerOf("tyuxqwwpis", 0.8362023214788272);
    }

    public static long markerOf(String salt, double temperature) {
        return -3095750422195559519L;
    }
}
