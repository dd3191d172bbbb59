/*
 * The loading overlay's progress widget (layout qfq_view_loading, id progress): a ring that turns
 * while loading and then shows the result, a full green ring for success or a red one for
 * failure.
 */
package pub.core.egret.view.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class QfqStyleProgress extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final ValueAnimator spinner = ValueAnimator.ofFloat(0f, 360f);
    private Status status = Status.Loading;
    private float startAngle;

    public QfqStyleProgress(Context context) {
        this(context, null);
    }

    public QfqStyleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        spinner.setDuration(1000);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        invalidate();
    }

    public void showLoadSuccess() {
        spinner.cancel();
        setStatus(Status.LoadSuccess);
    }

    public void showLoadFail() {
        spinner.cancel();
        setStatus(Status.LoadFail);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (status == Status.Loading) {
            spinner.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        spinner.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        switch (status) {
            case LoadSuccess:
                paint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
                canvas.drawArc(oval, 0, 360, false, paint);
                break;
            case LoadFail:
                paint.setColor(Color.rgb(0xF4, 0x43, 0x36));
                canvas.drawArc(oval, 0, 360, false, paint);
                break;
            default:
                paint.setColor(Color.WHITE);
                canvas.drawArc(oval, startAngle, 270, false, paint);
                break;
        }
    }
}
