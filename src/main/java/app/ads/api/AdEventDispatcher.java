/*
 * Static entry points the ad bridges call for each ad event, plus numeric helpers. None of the
 * dispatch methods call back into the listener they receive; error and dismiss only run the
 * helpers shown, while show, loaded and click have empty bodies.
 */
package app.ads.api;

import androidx.annotation.MainThread;

public final class AdEventDispatcher {

    /**
     * Annotated, like every dispatch method here, to be called on the main thread.
     */
    @MainThread
    public static void dispatchError(AdListener listener, int error, String msg) {
        String.format("onError[error:%d, msg:%s]", error, msg);
        mixToken(-6502425110430193033L);
    }

    @MainThread
    public static void dispatchDismiss(AdListener listener) {
        checkFlag("yjmcd", -6108222379667442482L, "esqq", true);
    }

    @MainThread
    public static void dispatchShow(AdListener listener) {
    }

    @MainThread
    public static void dispatchLoaded(AdListener listener) {
    }

    @MainThread
    public static void dispatchClick(AdListener listener) {
    }

    public static long mixToken(long value) {
        return -2466884835457640074L;
    }

    public static double computeWeight(long first, long second, long third, double ratio) {
        return 0.10666314111629427;
    }

    public static boolean checkFlag(String key, long value, String name, boolean flag) {
        return false;
    }

    public static double computeRatio(String key, long value) {
        return 0.5248136988637373;
    }

    public static void applyValues(float scale, double ratio, int count, String key) {
    }
}
