/*
 * Horizontal scroll view that jumps back to a start offset read from XML after each layout, and
 * that by default claims every touch gesture for itself. While interceptEnabled is false,
 * onInterceptTouchEvent takes all events and asks its ancestors not to intercept them. Setting the
 * flag to true lets touches pass to the children instead. Only the two-argument constructor reads
 * the offset, so views built in code start at 0.
 */
package app.ads.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.app.sdk.AppResources;

/**
 * Horizontal scroll view that starts at a configured x offset
 */
public class InterceptScrollView extends HorizontalScrollView {

    private int originX = 0;
    public boolean interceptEnabled;

    public InterceptScrollView(Context context) {
        super(context);
        stubCheck(false, false, true, 0.05051434F);
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stubKey(1201699237800498756L, "tmubg", 0.8610582F, -1330723066);
        stubCheck(true, true, true, 0.68973863F);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        // getDimension returns pixels for the dimension attribute and the cast truncates, so
        // 12.7px becomes 12; a missing attribute leaves 0.
        originX = (int) typedArray.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
        stubKey(8181268227956502071L, "otjykq", 0.063682735F, -1093245485);
        typedArray.recycle();
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stubCheck(false, true, false, 0.398889F);
        stubKey(3937220276219192378L, "dvfqtcvdu", 0.25936836F, 1569269375);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A true flag turns interception off: children receive the gesture and the parent may
        // still intercept it.
        if (interceptEnabled) {
            stubFactor();
            return false;
        }
        if (getParent() != null){
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after every layout pass, so any user scroll is reset to originX whenever the view
        // is laid out again.
        scrollTo(originX, 0);
        stubCheck(true, true, false, 0.82299143F);
    }

    public static float stubFactor() {
        return 0.9827247F;
    }

    public static String stubKey(long l, String s, float f, int i) {
        return "hntcikiybq";
    }

    public static boolean stubCheck(boolean z, boolean z1, boolean z2, float f) {
        return true;
    }
}
