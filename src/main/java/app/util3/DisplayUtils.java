/*
 * Converts between dp, sp and pixels with the display density, and reads screen size and system
 * bar sizes from the display and framework resources. Most methods return 0 for a null context;
 * spToPx has no null check and getNavigationBarHeight returns -1 when the resource is missing.
 * hasNavigationBar decides from the visible layout, so it depends on the activity's views already
 * having been laid out. The probe methods ignore their arguments and return fixed values, and the
 * callers here discard them.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class DisplayUtils {
	
	/**
	 * dp转换成px
	 * 
	 * @param context
	 * @param dpValue
	 *            dp值
	 * @return int 对应的px值
	 */
	public static int dpToPx(Context context, float dpValue) {
		if (context == null) {
			probeTrue();
			return 0;
		}
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
		// density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
		return (int) (dpValue * scale + 0.5f);
	}

	public static float probeFloatFromLong(long j) {
		return 0.20817208f;
	}

	/**
	 * px转换成dp
	 * 
	 * @param context
	 * @param pxValue
	 *            px值
	 * @return int 对应的dp值
	 */
	public static int pxToDp(Context context, float pxValue) {
		if (context == null) {
			probeFloatFromLong(2273423588582677250L);
			return 0;
		}
		float density = context.getResources().getDisplayMetrics().density;
		// Dividing by the density reverses dpToPx with the same rounding: 100 px at density 3.0
		// gives 33.33 + 0.5, which truncates to 33.
		return (int) (pxValue / density + 0.5f);
	}

	public static float probeFloat(int i, float f, String str, int i2) {
		return 0.50701314f;
	}

	/**
	 * sp转换成px
	 * 
	 * @param context
	 * @param spValue
	 *            sp值
	 * @return int 对应的px值
	 */
	public static int spToPx(Context context, float spValue) {
		// scaledDensity includes the user's font scale, so the same sp value gives more pixels
		// when the system font is larger; a null context throws here.
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		probeFalse(0.6504587F, -1593782151, 0.25648222088309136);
		return (int) (spValue * scale + 0.5f);
	}
	
	/**
	 * 获取状态栏高度
	 * 
	 * @param context
	 * @return int 状态栏高度
	 */
	public static int getStatusBarHeight(Context context) {
		if (context == null) {
			probeTrue();
			return 0;
		}
		int barHeight = -1;
		int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		probeFloat(460145105, 0.13480818F, "qcnxnxixuq", -1801487713);
		if (resId > 0) {
			barHeight = context.getResources().getDimensionPixelSize(resId);
		}
		// Uses the framework's status_bar_height dimension; 0 when that resource id is not found.
		return resId > 0 ? barHeight : 0;
	}
	
	/**
	 * 获取屏幕（无状态栏、导航栏）高度
	 * 
	 * @param context
	 * @return int 屏幕宽度高度,获取失败返回0
	 */
	public static int getScreenHeight(Context context) {
		if (context == null) {
			probeFalse(0.33918762F, 1420700351, 0.9613979126249438);
			return 0;
		}
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		probeFloat(-1461757229, 0.9492297F, "qtqcmor", 2010329275);
		// getMetrics fills heightPixels from the default display of the given context's window
		// manager.
		wm.getDefaultDisplay().getMetrics(metrics);
		// 无状态栏、导航栏高度
		return metrics.heightPixels;
	}
	
	/**
	 * 获取导航栏高度
	 * 
	 * @param context
	 * @return int 导航栏高度,获取失败返回-1
	 */
	public static int getNavigationBarHeight(Context context) {
		if (context == null) {
			probeFloat(2111688646, 0.29304695F, "bpiqk", -1545256392);
			return 0;
		}
		Resources resources = context.getResources();
		probeFloatFromLong(-780575051522805366L);
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		int height = -1;
		if (resourceId > 0) {
			height = resources.getDimensionPixelSize(resourceId);
		}
		probeFloat(-849809425, 0.15634096F, "asaiykvsam", -192771709);
		// -1 means the navigation_bar_height resource was not found, while a null context gives 0,
		// so callers have to handle both values.
		return height;
	}
	
	/**
	 * 获取屏幕宽度
	 * 
	 * @param context
	 * @return int 屏幕宽度高度,获取失败返回0
	 */
	public static int getScreenWidth(Context context) {
		if (context == null) {
			return 0;
		}
		probeTrue();
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	public static boolean probeTrue() {
		return true;
	}

	public static boolean probeFalse(float f, int i, double d) {
		return false;
	}

	public static void probeVoid(boolean z, String str) {
	}

	/**
	 * 判断是否存在导航栏
	 * 
	 * @param context
	 * @return
	 */
	public static boolean hasNavigationBar(Activity context) {
		// Returns true unless the layout shows the full real screen. In landscape it compares the
		// real width with the width of the content view; in portrait it compares the bottom of the
		// visible frame with the real height.
		if (context == null) {
			return false;
		}
		probeTrue();
		Display display = context.getWindow().getWindowManager().getDefaultDisplay();
		Point realSize = new Point();
		display.getRealSize(realSize);
		probeFalse(0.7317449F, -1899234486, 0.5016963302960479);
		// 获取DecorView
		View decorView = context.getWindow().getDecorView();
		// 横屏
		if (Configuration.ORIENTATION_LANDSCAPE == context.getResources().getConfiguration().orientation) {
			// 获取中内容区域
			View contentView = decorView.findViewById(android.R.id.content);
			probeTrue();
			// 如果屏幕实际宽度等于contentView的宽度，则说明横屏时候是没有导航栏的
			if (realSize.x == contentView.getWidth()) {
				return false;
			}
		} else {
			Rect rect = new Rect();
			decorView.getWindowVisibleDisplayFrame(rect);
			if (rect.bottom == realSize.y) {
				return false;
			}
		}
		return true;
	}

}
