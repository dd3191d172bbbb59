/*
 * Stand-in for the vendor SDK's Base64 helper (vch.qqf.common, published nowhere): android.util's
 * Base64 without line breaks.
 */
package vch.qqf.common.utils;

import android.util.Base64;

public final class Base64Utils {
    private Base64Utils() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
