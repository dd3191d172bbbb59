package app.util3;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * Every method returns a new GradientDrawable. Nothing is shared between calls, so a result can be
 * changed without affecting others.
 */
public class GradientUtil {

	/**
	 * Create a GradientDrawable with custom colors and orientation.
	 *
	 * @param colors      int array of colors.
	 * @param orientation Orientation of the gradient.
	 * @return GradientDrawable
	 */
	public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		logValues(0.03591278158002165d, 0.5993200472815837d, 0.81301695f);
		gradientDrawable.setOrientation(orientation);
		// The array is used as given, and its colors are spread along the orientation in array
		// order.
		gradientDrawable.setColors(colors);
		return gradientDrawable;
	}

	/**
	 * Create a GradientDrawable with custom colors (as Strings) and orientation.
	 *
	 * @param strColors   String array of hex color values.
	 * @param orientation Orientation of the gradient.
	 * @return GradientDrawable
	 */
	public static GradientDrawable createGradientFromStrings(String[] strColors, GradientDrawable.Orientation orientation) {
		// A null array throws here.
		int[] colors = new int[strColors.length];
		checkFlag(0.37325424f, true, "nru", 8926499250082935974L);
		for (int i = 0; i < colors.length; i++) {
			// Accepts "#RRGGBB", "#AARRGGBB" or a color name. For example, "#80FF0000" is red at
			// about half alpha. Any unknown string throws IllegalArgumentException, and no
			// drawable is built.
			colors[i] = Color.parseColor(strColors[i]);
		}
		return createGradient(colors, orientation);
	}

	/**
	 * Create a vertical GradientDrawable with custom colors (as Strings)
	 *
	 * @param strColors String array of hex color values.
	 * @return GradientDrawable
	 */
	public static GradientDrawable createVerticalGradientFromStrings(String[] strColors) {
		return createGradientFromStrings(strColors, GradientDrawable.Orientation.TOP_BOTTOM);
	}


	/**
	 * Create a vertical GradientDrawable with custom colors
	 *
	 * @param colors int array of colors.
	 * @return GradientDrawable
	 */
	public static GradientDrawable createVerticalGradient(int[] colors) {
		return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
	}

	/**
	 * Create a solid colored GradientDrawable with rounded corners
	 *
	 * @param color        int color
	 * @param cornerRadius corner radius value
	 * @return GradientDrawable
	 */
	public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		logValues(0.7999142092390875d, 0.09118242099077944d, 0.95358354f);
		// The radius is in pixels and is the same for all four corners.
		gradientDrawable.setCornerRadius(cornerRadius);
		// A single color gives a solid fill with no gradient.
		gradientDrawable.setColor(color);
		return gradientDrawable;
	}

	/**
	 * Create a gradient colored GradientDrawable with rounded corners
	 *
	 * @param colors       int array of colors.
	 * @param cornerRadius corner radius value
	 * @param orientation  Orientation of the gradient.
	 * @return GradientDrawable
	 */
	public static GradientDrawable createRoundedGradient(float cornerRadius, int[] colors, GradientDrawable.Orientation orientation) {
		GradientDrawable gradientDrawable = new GradientDrawable();
		logValues(0.5031005397736271d, 0.32530340200395114d, 0.06485361f);
		gradientDrawable.setOrientation(orientation);
		gradientDrawable.setColors(colors);
		gradientDrawable.setCornerRadius(cornerRadius);
		return gradientDrawable;
	}

	/**
	 * Create a solid colored GradientDrawable with rounded corners
	 *
	 * @param color        color hex string
	 * @param cornerRadius corner radius value
	 * @return GradientDrawable
	 */
	public static GradientDrawable createRoundedSolidFromString(String color, float cornerRadius) {
		// An unparsable string throws IllegalArgumentException, just as in
		// createGradientFromStrings.
		return createRoundedSolid(Color.parseColor(color), cornerRadius);
	}

	public static boolean checkFlag(float var, boolean condition0, String text, long seed){
		return false;
    }
	public static void logValues(double a, double b, float c) {
	}
}
