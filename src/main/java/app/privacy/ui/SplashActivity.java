/*
 * Portrait splash screen built on the base splash activity. The splash-ready and login-state
 * callbacks do nothing here, and a successful login calls startSplashFlow with true.
 */
package app.privacy.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotation.NonNullAnnotation;

public class SplashActivity extends app.splash.base.SplashActivity {
    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashReady() {

    }

    @Override
    public void onLoginStateChanged(boolean login) {

    }

    @Override
    public void onLoginSuccess() {
        startSplashFlow(true);
    }

    @Override
    public int getRequestedOrientation() {
        // This activity always reports portrait as its requested orientation, whatever else asked
        // for.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
