/* Stand-in for the anti-emulator library (com.snail.antifake), whose check runs in native code: this one tells an
 * emulator by the build properties that the common emulator images carry. The method keeps the name that its
 * caller uses. */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    public static boolean ཛྷ(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String hardware = String.valueOf(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || String.valueOf(Build.MODEL).contains("Android SDK built for")
                || String.valueOf(Build.PRODUCT).startsWith("sdk_gphone");
    }
}
