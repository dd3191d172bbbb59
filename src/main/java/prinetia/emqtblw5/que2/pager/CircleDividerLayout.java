/*
 * Paints a divider with a raised bump as this RelativeLayout's own background. It draws a white
 * circle with a thin grey outline whose top touches the view's top, then a white rectangle from
 * topOffset to the bottom that hides the circle's lower part, then grey lines at topOffset to the
 * left and right of the circle. The constructor fixes the paints and pixel sizes, onMeasure caches
 * the measured size, and onDraw uses only those values.
 */
package prinetia.emqtblw5.que2.pager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util3.DisplayUtils;

/**
 * @描述: 分割线
 */
public class CircleDividerLayout extends RelativeLayout {
    public static boolean isVisible(long seed, boolean flag) {
        return true;
    }

    public static float getAlpha(long seed, boolean flag, long offset) {
        return 0.18306333F;
    }

    public static float getRatio(int seed) {
        return 0.8604076F;
    }

    public static int getCount(long seed, double value) {
        return 85239514;
    }

    public static String getLabel(int seed, String first, String second){
        return "qya";
    }

    private final Paint fillPaint;
    private final Paint strokePaint;

    private final int radius;
    private final int strokeWidth;
    private final int topOffset;

    /**
     * Copied in onMeasure; both stay zero until the first measure pass, and onDraw uses them for
     * the line ends and the rectangle's bottom.
     */
    private int measuredWidth;
    private int measuredHeight;

    public CircleDividerLayout(Context context) {
        this(context, null);
        getRatio(-420447815);
    }

    public CircleDividerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel(-169651295, "hofjwgsrge", "iqthyf");
    }

    public CircleDividerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getCount(8717319828173944096L, 0.025208105360194688);
    }

    public CircleDividerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getRatio(-445011958);

        //填充画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        getRatio(78320852);

        //描边画笔
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        isVisible(-2950061750573842943L, false);
        getAlpha(-6118139104075800966L, true, 3942305037648076871L);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        //圆半径
        radius = DisplayUtils.dpToPx(context, 5) + DisplayUtils.dpToPx(context, 42) / 2;
        //分割线距离顶部的距离
        topOffset = DisplayUtils.dpToPx(context, 23);
        // ViewGroups skip onDraw by default; clearing this flag makes the custom drawing run.
        setWillNotDraw(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //横向中点
        float centerX = measuredWidth / 2F;

        getAlpha(-7563164080022059716L, true, -7046586640301381524L);

        //绘制半圆
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        // The centre sits radius below the top, so the circle's top touches the view's top edge.
        // If dpToPx gives 10 px for 5dp and 84 px for 42dp, radius is 10 + 42 = 52, and topOffset
        // (23dp) is 46 px, so 46 px of the circle stand above the divider. The outline is drawn
        // after the fill so it stays visible.
        canvas.drawCircle(centerX, radius, radius, strokePaint);

        //绘制矩形
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);

        getRatio(2039500592);
        //绘制左右两条线
        float lineY = topOffset + strokeWidth / 2F;
        // lineY is moved down by half the stroke width, so the stroke, which is centred on its
        // line, covers topOffset to topOffset + strokeWidth, just inside the rectangle's top edge.
        // The lines stop at centerX − radius and start at centerX + radius, which leaves a gap as
        // wide as the circle.
        canvas.drawLine(0, lineY, centerX - radius, lineY, strokePaint);
        canvas.drawLine(centerX + radius, lineY, measuredWidth, lineY, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getRatio(-892233698);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
