/*
 * Registers a broadcast receiver on a context, using the Android 13 overload with an explicit
 * exported flag where available, and turns a null context or any registration exception into a
 * null result.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverUtil {

    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, boolean exported) {
        if (context == null) {
            placeholderLong(true, -944693548);
            return null;
        }
        try {
            // The boolean maps to RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED; the two-argument
            // call used on older releases ignores it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                placeholderLong(true, -1500570264);
                return context.registerReceiver(broadcastReceiver, intentFilter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                return context.registerReceiver(broadcastReceiver, intentFilter);
            }
        } catch (Exception ex) {
            // A null here can't be told apart from a successful registration with no matching
            // sticky broadcast.
            placeholderLong(true, -2005686570);
            return null;
        }
    }

    public static long placeholderLong(boolean placeholderBoolean, int placeholderInt) {
        return -6820365728461039594L;
    }

}
