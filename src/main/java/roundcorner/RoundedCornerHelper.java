/*
 * Clips a view to a rounded rectangle, each corner with its own radius. The radius starts from
 * the view's corner_radius attribute and changes with setCornerRadius. An image view is clipped
 * in onDraw; a layout's children between beforeDispatchDraw and afterDispatchDraw.
 */
package roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.talrolor.promotion.R;

public class RoundedCornerHelper {
    private final View view;
    private final Path path = new Path();
    private final float[] radii = new float[8];
    private int width;
    private int height;
    private int saveCount;

    public RoundedCornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{R.attr.corner_radius});
        float radius = array.getDimension(0, 0f);
        array.recycle();
        setRadii(radius, radius, radius, radius);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        this.width = width;
        this.height = height;
        updatePath();
    }

    public void onDraw(Canvas canvas) {
        canvas.clipPath(path);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        saveCount = canvas.save();
        canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restoreToCount(saveCount);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        updatePath();
        view.invalidate();
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
    }
}
