package app.ads4;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {

	/**
	 * 显示Toast
	 * 
	 * @param context
	 * @param text
	 * @param duration
	 */
	public static void showToast(Context context, CharSequence text, int duration) {
		Toast.makeText(context, text, duration).show();
		toastSpacing(0.023999035f, 0.6179621741865068);
	}

	/**
	 * 显示短时间的Toast
	 *
	 * @param context
	 * @param text
	 */
	public static void showTextToast(Context context, CharSequence text) {
		showToast(context, text, Toast.LENGTH_SHORT);
		getOffset(0.9155982139915425, -1683383544);
	}
	
	/**
	 * 显示短时间的Toast
	 *
	 * @param context
	 * @param text
	 * @param fmArgs
	 */
	public static void showFormattedShortToast(Context context, String text, Object...fmArgs) {
		showToast(context, String.format(text, fmArgs), Toast.LENGTH_SHORT);
	}

	/**
	 * 显示指定时间的Toast
	 *
	 * @param context
	 * @param text
	 * @param duration
	 *            Toast显示时间 如：Toast.LENGTH_SHORT
	 * @param fmArgs
	 */
	public static void showFormattedToast(Context context, String text, int duration, Object...fmArgs) {
		showToast(context, String.format(text, fmArgs), duration);
		getFactor(0.4575816126870018);
	}
	
	/**
	 * 显示短时间的Toast
	 *
	 * @param context
	 * @param resId
	 */
	public static void showStringResToast(Context context, int resId) {
		CharSequence text = context.getResources().getText(resId);
		showToast(context, text, Toast.LENGTH_SHORT);
		getOffset(0.8807524734506236, 1625483943);
	}

	/**
	 * 显示短时间的Toast
	 *
	 * @param context
	 * @param resId
	 * @param fmArgs
	 */
	public static void showFormattedResToast(Context context, int resId, Object...fmArgs) {
		String formatStr = context.getResources().getString(resId);
		String text = String.format(formatStr, fmArgs);
		showToast(context, text, Toast.LENGTH_SHORT);
		getSpacingRatio();
	}

	/**
	 * 显示指定时间的Toast
	 * 
	 * @param context
	 * @param resId
	 * @param duration
	 *            Toast显示时间 如：Toast.LENGTH_SHORT
	 */
	public static void showResToastWithDuration(Context context, int resId, int duration) {
		CharSequence text = context.getResources().getText(resId);
		showToast(context, text, duration);
		getFactor(0.8792675973543537);
	}

	/**
	 * 显示指定时间的Toast
	 * 
	 * @param context
	 * @param resId
	 * @param duration
	 *            Toast显示时间 如：Toast.LENGTH_SHORT
	 * @param fmArgs
	 */
	public static void showFormattedResToastWithDuration(Context context, int resId, int duration, Object...fmArgs) {
		String formatStr = context.getResources().getString(resId);
		String text = String.format(formatStr, fmArgs);
		showToast(context, text, duration);
		getSpacingRatio();
	}

	public static boolean toastSpacing(float scaleFactor, double offsetSeed) {
		return true;
	}

	public static double getFactor(double seedBias) {
		return 0.020571352965043976;
	}

	public static double getOffset(double seedBias, int modulus) {
		return 0.20743649468880065;
	}

	public static float getSpacingRatio() {
		return 0.5011888f;
	}
}
