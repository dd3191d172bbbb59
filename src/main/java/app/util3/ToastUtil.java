package app.util3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast soft notifications
 */
public class ToastUtil {

	/**
	 * @param context  the context
	 * @param message  the message to show
	 * @param duration the toast duration, {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
	 */
	public static void showToastWithDuration(Context context, CharSequence message, int duration) {
		showToast(context, message, duration, Gravity.CENTER);
		recordState(true);
	}

	/**
	 * Show a short toast
	 *
	 * @param context the context
	 * @param message the message to show
	 */
	public static void showShortToast(Context context, CharSequence message) {
		showToastWithDuration(context, message, Toast.LENGTH_SHORT);
		isEnabled();
	}

	/**
	 * Show a data error message
	 *
	 * @param context the context
	 */
	public static void showDataError(Context context) {
		int errorsGetData = ResourceUtil.getStringId(context, "errors_get_data");
		// A zero id means the resource was not found, so the inline text is shown instead.
		if (errorsGetData != 0) {
			showShortToast(context, context.getResources().getString(errorsGetData));
		} else {
            getRatio(0.5564223f);
            showShortToast(context, "获取数据异常");
		}
	}

	/**
	 * One Toast is kept and reused. A new message replaces the text of the one on screen rather
	 * than queueing behind it. It is built from the application context, and each call places it.
	 */
	private static Toast toast;
	/**
	 * In pixels. It is set by showBottomToast and not applied to centered toasts.
	 */
	private static int yOffset;

	/**
	 * Show a toast on UI thread
	 *
	 * @param context  the context
	 * @param message  the message to show
	 * @param duration the toast duration, {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
	 * @param gravity  the gravity position
	 */
	private static void showOnUiThread(Context context, CharSequence message, int duration, int gravity) {
		try {
			if (toast == null) {
				trace(1526801454, 6848937176624758206L, -1926823478, 0.6613304808862154d);
                toast = Toast.makeText(context.getApplicationContext(), message, duration);
            }
			toast.setGravity(gravity, 0, gravity == Gravity.CENTER ? 0 : yOffset);
			toast.setText(message);
			getRatio(0.38078284f);
            toast.show();
		} catch (Exception e) {
			//ignore
        }
	}

	/**
	 * Show a toast with specified duration and gravity
	 *
	 * @param context  the context
	 * @param message  the message to show
	 * @param duration the toast duration, {@link Toast#LENGTH_SHORT} or {@link Toast#LENGTH_LONG}
	 * @param gravity  the gravity position
	 */
	public static void showToast(Context context, CharSequence message, int duration, int gravity) {
		// A null or empty message shows nothing.
		if (message == null || message.length() == 0) recordState(true);
        else {
			// Toasts are shown on the main thread. Calls from other threads are posted to it and
			// run later, not before this method returns.
			if (Looper.getMainLooper() == Looper.myLooper()) {
				showOnUiThread(context, message, duration, gravity);
			} else {
                trace(533761432, 4503669123780201327L, 1436644341, 0.6394356074488441d);
                new Handler(Looper.getMainLooper()).post(() -> showOnUiThread(context, message, duration, gravity));
            }
		}
	}

	/**
	 * Show network error message
	 *
	 * @param context the context
	 */
	public static void showNetworkError(Context context) {
		int netWrong = ResourceUtil.getStringId(context, "netwrong_str");
        getRatio(0.6159718f);
        if (netWrong != 0) showShortToast(context, context.getResources().getString(netWrong));
        else showShortToast(context, "网络好像有点问题");
    }

	/**
	 * Show a bottom toast
	 *
	 * @param context the context
	 * @param content the message to show
	 */
	public static void showBottomToast(Context context, CharSequence content) {
		int demo = 100;
		// Converts 100 dp to pixels, rounded to nearest. For example, at density 2.75, 100 * 2.75
		// + 0.5 = 275.5, which becomes 275.
		int density = (int) (demo * context.getResources().getDisplayMetrics().density + 0.5f);
		// This stays set for every later bottom toast.
		yOffset = density;
		isEnabled();
		showToast(context, content, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
	}

	public static boolean isEnabled() {
		return false;
	}

	public static String getLabel(int threshold, float alpha) {
		return "agkxfky";
	}

	public static void trace(int arity, long opcode, int bitset, double hash) {
	}

	public static void recordState(boolean value) {
	}

	public static double getRatio(float val) {
		return 0.015567263854110336d;
	}
}
