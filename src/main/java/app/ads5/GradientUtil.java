/*
 * Builds GradientDrawable backgrounds: linear gradients in a given direction, optionally with
 * rounded corners, and rounded solid fills, each from int colors or from hex strings. The hex
 * variants parse every string with Color.parseColor and then hand off to the int versions. A
 * malformed string therefore throws IllegalArgumentException before any drawable is made.
 */
package app.ads5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtil {

    /** 竖向渐变 */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        // TOP_BOTTOM puts colors[0] at the top, so {red, blue} fades from red at the top to blue
        // at the bottom.
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /** 指定方向的渐变 */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /** 圆角渐变 */
    public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        // The radius is in pixels and applies to all four corners; convert from dp first, for
        // example with ScreenUtil.dpToPx.
        drawable.setCornerRadius(cornerRadius);
        drawable.setColors(colors);
        return drawable;
    }

    // ==================== 16进制字符串渐变 ====================

    /** 竖向渐变 - 16进制字符串 */
    public static GradientDrawable createVerticalGradientFromHex(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /** 指定方向的渐变 - 16进制字符串 */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        // The output keeps the input order, so {"#FF0000", "#00FF00"} becomes the red int followed
        // by the green int; a null array throws at length.
        int[] colors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    /** 圆角纯色 */
    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(cornerRadius);
        // setColor gives one solid fill with no gradient.
        drawable.setColor(color);
        return drawable;
    }

    /** 圆角纯色 - 16进制字符串 */
    public static GradientDrawable createRoundedSolidFromHex(String hexColor, float cornerRadius) {
        return createRoundedSolid(Color.parseColor(hexColor), cornerRadius);
    }
}
