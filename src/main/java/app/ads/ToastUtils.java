/*
 * Shows Toasts from plain text, a string resource, or a format string plus arguments, with either
 * a caller-given duration or LENGTH_SHORT. Each variant ends in showToast, which builds and shows
 * the Toast at once.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void showToast(Context context, CharSequence content, int duration) {
        Toast.makeText(context, content, duration).show();
    }

    public static void showToastResource(Context context, int resourceID, int duration) {
        // getText keeps any styling in the resource text.
        showToast(context, context.getResources().getText(resourceID), duration);
    }

    public static void showShortToastResource(Context context, int resourceID) {
        showToast(context, context.getResources().getText(resourceID), Toast.LENGTH_SHORT);
    }

    public static void showFormattedToastResource(Context context, int resourceID, int duration, Object... args) {
        // getString returns a plain String, which String.format needs; the format specifiers in
        // the resource must match args, or String.format throws.
        showToast(context, String.format(context.getResources().getString(resourceID), args), duration);
    }

    public static void showShortToast(Context context, CharSequence content) {
        showToast(context, content, Toast.LENGTH_SHORT);
    }

    public static void showFormattedToast(Context context, String resourceID, Object... args) {
        // Despite its name, resourceID is used directly as the format string, not looked up as a
        // resource.
        showToast(context, String.format(resourceID, args), Toast.LENGTH_SHORT);
    }

    public static void showShortFormattedToastResource(Context context, int resourceID, Object... args) {
        showToast(context, String.format(context.getResources().getString(resourceID), args), Toast.LENGTH_SHORT);
    }

    public static void showFormattedToastDuration(Context context, String resourceID, int duration, Object... args) {
        // Like showFormattedToast, but with a caller-given duration.
        showToast(context, String.format(resourceID, args), duration);
    }

}
