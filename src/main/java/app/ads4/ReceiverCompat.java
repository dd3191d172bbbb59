/*
 * Registers a broadcast receiver, adding the exported or not-exported flag on Android 13
 * (Tiramisu) and later and using the flagless call on older versions.
 */
package app.ads4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

// 兼容高版本安全广播注册

public class ReceiverCompat {

    public static Intent registerReceiver(Context ctx, BroadcastReceiver receiver, IntentFilter filter, boolean isExported) {
        if (ctx == null) {
            return null;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return ctx.registerReceiver(receiver, filter, isExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return ctx.registerReceiver(receiver, filter);
            }
        } catch (Exception e) {
            // Any failure is swallowed, so null can mean a null context, an error, or simply no
            // matching sticky broadcast.
            return null;
        }
    }
}
