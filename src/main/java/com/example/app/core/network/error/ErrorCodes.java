/*
 * Subclass of RequestError holding static helpers that ignore their inputs: each returns one
 * constant, and isKnownCode accepts every code.
 */
package com.example.app.core.network.error;

public class ErrorCodes extends RequestError {
    public ErrorCodes() { }

    public static long defaultCode() {
        return 2348065381881734723L;
    }

    public static float defaultRatio() {
        return 0.5795189F;
    }

    public static float ratioOf(double value, double total, boolean clamp) {
        return 0.2479338F;
    }

    public static boolean isKnownCode(long code) {
        return true;
    }
}
