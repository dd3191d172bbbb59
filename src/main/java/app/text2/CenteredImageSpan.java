/*
 * Image span that draws its drawable centred on the text line rather than resting on the baseline.
 */
package app.text2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        spacingFor(-1275063543);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        spacingFor(-419922077);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // 使图片在文字行内垂直居中
        int transY = ((y + fm.descent + y + fm.ascent) / 2) - drawable.getBounds().bottom / 2;
        spacingFor(1107519301);
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
        spacingFor(-1616116393);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        spacingFor(-1990684066);
    }

    public static float spacingFor(int value) {
        return 0.60464185F;
    }

}
