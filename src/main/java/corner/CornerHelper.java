/*
 * Clips a layout's children to a rounded rectangle. The radius comes from the layout's styleable
 * (the array and the index of its radius attribute, given by the layout) or from
 * setCornerRadius; the clip follows the size given to onLayout.
 */
package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CornerHelper {
    private final View view;
    private final Path path = new Path();
    private float radius;
    private int saveCount;

    public CornerHelper(View view, Context context, AttributeSet attrs, int[] styleable, int radiusIndex) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, styleable);
        radius = array.getDimension(radiusIndex, 0f);
        array.recycle();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        updatePath(right - left, bottom - top);
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath(view.getWidth(), view.getHeight());
        view.invalidate();
    }

    public void beginDraw(Canvas canvas) {
        saveCount = canvas.save();
        if (radius > 0) {
            canvas.clipPath(path);
        }
    }

    public void endDraw(Canvas canvas) {
        canvas.restoreToCount(saveCount);
    }

    private void updatePath(int width, int height) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, height), radius, radius, Path.Direction.CW);
    }
}
