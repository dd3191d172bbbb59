/*
 * Wraps a LinearLayout so that its corner radii and its layout and draw passes go through a
 * RoundedCornerHelper built from the same attributes. Each override lets the normal LinearLayout
 * work run and calls the matching helper hook at a fixed point: after layout with the final size,
 * before the layout's own onDraw, and both before and after the children are drawn.
 */
package app.common.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import roundcorner.RoundedCornerHelper;
import roundcorner.RoundedCornerView;

public class RoundedLinearLayout extends LinearLayout implements RoundedCornerView {
    /**
     * Created in the four-argument constructor, which every other constructor reaches, so it is
     * non-null before any layout, draw or radius call.
     */
    private RoundedCornerHelper helper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        junkCount(0.7112193F, -3938271739698447020L, "nwscmn");
    }

    /**
     * End of the constructor chain; the helper receives the same attrs the layout was inflated
     * with. This four-argument LinearLayout constructor exists from API 21.
     */
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        helper = new RoundedCornerHelper(this, context, attrs);
        junkCount(0.76779795F, -1677863021252039657L, "ouelmyarl");
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Called after super has placed the children, so getWidth and getHeight already hold the
        // new size.
        helper.onLayout(changed, l, t, r, b, getWidth(), getHeight());
        junkRatio("fqkidg", false, "gogssgo");
    }

    @Override
    public void onDraw(Canvas canvas) {
        helper.onDraw(canvas);
        noopDraw(0.6217553F, 0.73520696F, true);
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Children are drawn between the two helper hooks, so the helper can act on the canvas
        // both before and after them.
        helper.beforeDispatchDraw(canvas);
        noopDraw(0.11131525F, 0.06777316F, false);
        super.dispatchDraw(canvas);
        helper.afterDispatchDraw(canvas);
    }

    @Override
    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        helper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        junkRatio("aexqv", false, "olgys");
    }

    public static long junkCount(float value, long seed, String tag) {
        return 8476372755654663746L;
    }

    public static long junkValue(double value) {
        return 2094860612408010822L;
    }

    public static void noopDraw(float first, float second, boolean flag) {
        /* no-op */
    }

    public static double junkRatio(String tag, boolean flag, String label) {
        return 0.5362705203548251;
    }
}
