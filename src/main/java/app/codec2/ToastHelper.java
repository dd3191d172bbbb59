/*
 * Shows a short toast centred on the screen through the ToastUtils library, and skips null or
 * empty text.
 */
package app.codec2;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {
    public static void show(@Nullable CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        toastOffset(0.8041228f, 0.67383355f, true);

        // The default maker's gravity is set again on every call, so this toast is always centred
        // whatever other code set before.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(charSequence);
    }

    public static double toastOffset(float value, float seed, boolean flag) {
        return 0.5876991242686171;
    }

    public static long toastDuration(int duration, boolean flag, float ratio) {
        return -7395148641428498911L;
    }

}
