/*
 * Draws a fixed-size, rounded dark banner with rows of digit images behind a centred reward tip
 * and an optional icon. The constructor loads the digit bitmaps and builds four rows: two shuffled
 * from all ten digits, and two from the digits of the current user id, or from the second row when
 * the id is empty. onMeasure always reports 246 by 67 dp. onDraw paints the background, places the
 * rows using bitmapRows and the tallest bitmap height, then wraps the tip text from the ad config
 * beside the icon.
 */
package sdk.core.module.feature.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sdk.core.module.R;
import sdk.core.module.feature.ads.AdConfigBean;

import app.adinit.AdSdkManager;

import app.ads4.AppLinkRouter;
import app.ads4.DisplayUtils;

public class RewardTipView extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds four rows in draw order; rows share bitmap instances, and the third can be the very
     * list used for the second.
     */
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    private int maxBitmapWidth;
    /**
     * Tallest digit bitmap, which onDraw uses to space rows vertically; it stays 0 if no drawable
     * is a BitmapDrawable.
     */
    private int maxBitmapHeight;
    private final Rect destRect = new Rect();
    /**
     * onDraw reads only its width, and nothing in this class sets it, so it is 0 there.
     */
    private final Rect textBounds = new Rect();
    private final TextPaint textPaint;
    private final int cornerRadius;
    private Bitmap iconBitmap;

    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        cornerRadius = DisplayUtils.dpToPx(context, 50);
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        // 加载图标
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        if (drawable instanceof BitmapDrawable) {
            iconBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        bgPaint.setStyle(Paint.Style.FILL);
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9),
        };
        List<Bitmap> row = new ArrayList<>();
        // Non-bitmap drawables are skipped, so the row can hold fewer than ten images, and list
        // positions do not match digit values.
        for (int i = 0; i < 10; i++) {
            if (drawables[i] instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawables[i]).getBitmap();
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());
                row.add(bitmap);
            }
        }
        // ArrayList.addAll copies its argument to an array first, so adding a list to itself
        // doubles it: 10 bitmaps become 20, then 40, before the shuffle.
        row.addAll(row);
        row.addAll(row);
        Collections.shuffle(row);
        bitmapRows.add(row);
        // 添加第二排
        List<Bitmap> row2 = new ArrayList<>(row);
        // It is shuffled as a copy, so the first row keeps its own order.
        Collections.shuffle(row2);
        bitmapRows.add(row2);
        // 添加第三排和第四排
        String currentUserId = AppLinkRouter.getCurrentUserId();
        // With an empty id, row2 still refers to the second row, so the third row is that same
        // list and the fourth is a reshuffle of it.
        if (!TextUtils.isEmpty(currentUserId)) {
            row2 = new ArrayList<>();
            for (int i = 0; i < currentUserId.length(); i++) {
                char c = currentUserId.charAt(i);
                try {
                    // Each character selects the drawable at its digit value; parseInt throws for
                    // anything that is not a digit and the catch skips it, so an id of "a1b2"
                    // yields the images for 1 and 2.
                    int num = Integer.parseInt(String.valueOf(c));
                    if (drawables[num] instanceof BitmapDrawable) {
                        row2.add(((BitmapDrawable) drawables[num]).getBitmap());
                    }
                } catch (Exception e) {
                    // 跳过非数字字符
                }
            }
        }
        bitmapRows.add(row2);
        ArrayList<Bitmap> row3 = new ArrayList<>(row2);
        Collections.shuffle(row3);
        bitmapRows.add(row3);

        textPaint = new TextPaint();
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(textSizePx);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sizes are fixed and the measure specs are ignored, so parent constraints never
        // change this view's size.
        int width = DisplayUtils.dpToPx(getContext(), 246);
        int height = DisplayUtils.dpToPx(getContext(), 67);
        // 设置自定义视图的宽高
        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆角矩形背景
        bgPaint.setColor(Color.parseColor("#CC000000"));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, bgPaint);
        // 逐行绘制数字图标
        bgPaint.setColor(Color.parseColor("#FF3F3F3F"));
        // 每行的左边距
        int startX = DisplayUtils.dpToPx(getContext(), 25);
        int index = 0;
        int startY = 0;
        for (int i = 0; i < bitmapRows.size(); i++) {
            List<Bitmap> row = bitmapRows.get(i);
            // 设置行之间的间距
            if (i == 1 || i == 2) {
                index = 0;
                startY += (getHeight() - maxBitmapHeight * 3) / 2;
                startY += maxBitmapHeight;
                if (i == 1) {
                    // Row 1 uses 10 raw pixels rather than dp, which shifts it against rows 0 and
                    // 2.
                    startX = 10;
                } else {
                    startX = DisplayUtils.dpToPx(getContext(), 25);
                }
            }
            // 绘制每一排中的 Bitmap
            int left = startX + index;
            for (Bitmap icon : row) {
                // 超出右边画布提前结束
                if (left > getWidth() - startX * 2) {
                    break;
                }
                int right = left + icon.getWidth();
                int bottom = startY + icon.getHeight();
                destRect.set(left, startY, right, bottom);
                // 绘制 Bitmap 图标
                canvas.drawBitmap(icon, null, destRect, null);
                left += icon.getWidth();
            }
            // Accumulates where this row ended, so a following row without a reset begins that
            // much further right.
            index += left;
        }
        // 绘制水平居中的文本
        int textLeft = (getWidth() - textBounds.width()) / 2;
        int textWidth = getWidth();
        // With the icon present, it is drawn 30 px from the left and centred vertically, and the
        // text starts 50 px past its width with 100 px less room. Example: a width of 738 and an
        // icon of 48 give textLeft 98 and textWidth 590.
        if (iconBitmap != null) {
            // 加上左右两边的间隔
            canvas.drawBitmap(iconBitmap, 30, (getHeight() - iconBitmap.getHeight()) / 2f, null);
            textLeft = iconBitmap.getWidth() + 50;

            textWidth -= iconBitmap.getWidth();
            textWidth -= 100;
        }
        // 保存画布状态，以便平移后还原
        canvas.save();
        AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // Falls back to the built-in tip when there is no ad config or when its tip is empty.
        String text = adConfig != null ? adConfig.getTemplate().getRewardVideoTips() : null;
        if (TextUtils.isEmpty(text)) {
            text = "请不要提前跳过，播放完整视频才可获得奖励哦";
        }
        // StaticLayout wraps the text to textWidth, and the translation centres its whole height
        // vertically.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, textWidth).build();
        canvas.translate(textLeft, (getHeight() - staticLayout.getHeight()) / 2f);
        // 绘制多行文本内容（自动换行）
        staticLayout.draw(canvas);
        // 恢复画布状态
        canvas.restore();
    }
}
