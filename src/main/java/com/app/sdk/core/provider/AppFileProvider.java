/*
 * Subclasses the AndroidX FileProvider without overriding anything, so file sharing behaves as in
 * the library class. The static helpers return fixed values and ignore their arguments.
 */
package com.app.sdk.core.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static boolean isSupported() {
        return true;

    }

    public static long generateToken(float scale, double ratio, String tag) {
        return -6338050938856287064L;

    }

    public static double fallbackRatio(float scale) {
        return 0.1725522362331522;

    }

    /**
     * Returns the same name whatever id, prefix, flag and suffix are passed.
     */
    public static String buildFileName(long id, String prefix, boolean flag, String suffix) {
        return "ihswf";

    }

    public static boolean isReadable() {
        return true;

    }
}
