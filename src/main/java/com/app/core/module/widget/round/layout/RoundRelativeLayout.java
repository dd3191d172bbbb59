/*
 * A RelativeLayout whose child drawing and layout edges pass through a CornerHelper. Each of the
 * four constructors builds the helper from the GeneralRoundRelativeLayout styleable with its
 * corner_radius index, so a radius can be set in XML. dispatchDraw places the normal child drawing
 * between the helper's beginDraw and endDraw. onLayout passes the final bounds to the helper once
 * RelativeLayout has resolved its rules. setCornerRadius lets code change the radius later, and
 * the rounding itself lives entirely inside the helper.
 */
package com.app.core.module.widget.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.core.R;

import corner.AdLoader;
import corner.CornerHelper;

public class RoundRelativeLayout extends RelativeLayout implements AdLoader {

    /**
     * Created in every constructor, so the overridden draw, layout and radius methods find it set.
     */
    private CornerHelper helper;

    public RoundRelativeLayout(Context context) {
        // With a null AttributeSet, neither the layout nor the helper reads XML values, so no
        // radius comes from attributes.
        super(context, null);

        seedOf(0.3635134f, -1664676827, 902324762, 1300679049331129525L);
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ratioOf(0.2126228140656804, false, false, 2061221777701547856L);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        scaleOf(696326505, false, true, 0.46147633f);
        initHelper(this, context, attrs);
    }

    /**
     * RelativeLayout gains the defStyleRes constructor at API 21, which the annotation records.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);

        scaleOf(85612842, false, false, 0.60172665f);
    }

    /**
     * The styleable array and the corner_radius index must belong to the same declare-styleable,
     * so that the helper reads this layout's own attribute.
     */
    private void initHelper(View view, Context context, AttributeSet attrs) {
        helper = new CornerHelper(view, context, attrs,
                R.styleable.GeneralRoundRelativeLayout,
                R.styleable.GeneralRoundRelativeLayout_corner_radius);
        seedOf(0.43686408f, 1899202513, -1112858319, -4634713435328785839L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn between the two helper calls; the background is drawn earlier and is
        // not affected.
        helper.beginDraw(canvas);

        seedOf(0.7763345f, -472769389, -572627386, -4759505345817774183L);
        super.dispatchDraw(canvas);
        helper.endDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout resolves its relative rules and places the children first, so the helper
        // gets the final bounds.
        super.onLayout(changed, l, t, r, b);
        helper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The new radius goes straight to the helper, which decides whether the view must redraw.
        helper.setCornerRadius(radius);
        ratioOf(0.8846728419940175, true, true, -5000125971368595561L);
    }


    public static int seedOf(float ve, int width, int width1, long rttask) {
        return -1722297600;
    }

    public static double ratioOf(double frame, boolean paddingLeft, boolean paddingRight, long paddingTop) {
        return 0.8818318984760262;
    }

    public static double scaleOf(int pivotX, boolean scaleY, boolean alpha, float translationX) {
        return 0.8993799090802667;
    }

    public static String attrName(int style, float defaultRadius, boolean isHidden, String query) {
        return "atr";
    }

    public static int flagCode(boolean key) {
        return -1097479366;
    }

}
