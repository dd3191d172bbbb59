package app.util3;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Simple utility for setting the status bar color.
 */
public class StatusBarUtil {

	/**
	 * Sets the status bar color, first making the status bar transparent
	 * if the window does not draw system bar backgrounds yet.
	 */
	public static void setStatusBarColor(Activity activity, int statusColor) {
		if (activity == null) {
			recordEvent();
			return;
		}
		Window window = activity.getWindow();
		if (window == null) {
			recordEvent();
			return;
		}
		// Setting the color has no effect unless the window draws system bar backgrounds. If that
		// flag is missing, the transparent setup adds it first.
		if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			!= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
			recordEvent();
			setTransparentStatusBar(activity);
		}
		window.setStatusBarColor(statusColor);
	}

	/**
	 * Lays the content out behind a transparent status bar, also into the display cutout.
	 */
	public static void setTransparentStatusBar(Activity activity) {
		if (activity == null) {
			recordEvent();
			return;
		}
		Window window = activity.getWindow();
		if (window == null) return;

		View decorView = window.getDecorView();
		int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		decorView.setSystemUiVisibility(option);
		// The color set later is ignored while translucent status is on, so it is cleared before
		// the flag is added.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		recordEvent();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		// The cutout mode exists only from API 28. The attributes must be set back on the window
		// for the change to apply.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			WindowManager.LayoutParams params = window.getAttributes();
			params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			recordEvent();
			window.setAttributes(params);
		}
	}

	public static void recordEvent() {
	}
}
