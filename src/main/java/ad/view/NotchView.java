/*
 * Draws a white bar whose middle rises in a round bump. The circle's radius is half of 42dp plus
 * 5dp, 26dp in all, and its top touches the view top, while the rectangle starts 23dp down. A grey
 * half-dp outline traces the bump above the bar and the bar's top edge on either side.
 */
package ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.ads5.ScreenUtil;

public class NotchView extends RelativeLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int rectTop;
    private final int circleRadius;
    private int width;
    private int height;

    public NotchView(Context context) {
        this(context, null);
    }

    public NotchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotchView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NotchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtil.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        int circleGap = ScreenUtil.dpToPx(context, 5f);
        int circleSize = ScreenUtil.dpToPx(context, 42f);
        circleRadius = circleSize / 2 + circleGap;
        rectTop = ScreenUtil.dpToPx(context, 23f);
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is cached for onDraw, which draws only with these values.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A white bar with a round bump in the middle, outlined along its top edge
        float centerX = width / 2f;
        canvas.drawCircle(centerX, circleRadius, circleRadius, fillPaint);
        canvas.drawCircle(centerX, circleRadius, circleRadius, strokePaint);

        // Drawn after the circles, so it covers their lower part, and the circle outline stays
        // visible only on the bump above rectTop.
        canvas.drawRect(0, rectTop, width, height, fillPaint);

        // Half a stroke below rectTop, so the line's upper edge meets the rect top. The two
        // segments stop at the circle's sides, where the bump's own outline takes over.
        float y = rectTop + strokeWidth / 2f;
        canvas.drawLine(0, y, centerX - circleRadius, y, strokePaint);
        canvas.drawLine(centerX + circleRadius, y, width, y, strokePaint);
    }
}
