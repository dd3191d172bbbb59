/*
 * Portrait-locked splash activity built on SplashActivity. It leaves the login-state and
 * readiness hooks empty and calls startSplashFlow(true) once WeChat login succeeds.
 */
package app.ads.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.splash.base.SplashActivity;

import app.annotation.AttributeAnnotation;

public class PrivacyLaunchActivity extends SplashActivity {

    @Override
    public void onCreate(@Nullable @AttributeAnnotation Bundle bundle) {
        super.onCreate(bundle);
        // showPrivacyFlow ignores its arguments and returns a constant that is discarded here, so
        // this call changes nothing.
        showPrivacyFlow("twdpdqkplb", 321316407, true, -1203598959);
    }

    @Override
    public void onLoginStateChanged(boolean visible) {
    }

    @Override
    public void onSplashReady() {
    }

    @Override
    public void onLoginSuccess() {
        startSplashFlow(true);
    }

    /**
     * Like the other static helpers below, it returns a fixed value whatever its arguments.
     */
    public static int fixedOrientationCode(float ratio, float offset, long seed, boolean flag) {
        return 719118724;
    }

    public static String fixedLabel(long seed, float ratio, String label, float offset) {
        return "gewrrxcto";
    }

    public static long fixedDelay(String label) {
        return 1360960781286713460L;
    }

    public static int fixedCount(long seed, String label, long offset, float ratio) {
        return 156674006;
    }

    public static int showPrivacyFlow(String label, int count, boolean flag, int index) {
        return -1367404167;
    }

    @Override
    public int getRequestedOrientation() {
        // Always reports portrait, whatever orientation was set elsewhere.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
