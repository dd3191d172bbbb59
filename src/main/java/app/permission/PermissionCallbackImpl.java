/*
 * Forwards a result to SplashManager. onComplete passes the Application and the granted flag to
 * startForegroundWatch, and onError hands the event to CallbackHelper.notifyListener along with
 * this object. Both references are fixed at construction.
 */
package app.permission;

import android.app.Application;

import app.ads.splash.SplashManager;

import app.request.CallbackHelper;
import app.request.ResponseListener;

public final class PermissionCallbackImpl implements ResponseListener {
    public final SplashManager splashManager;
    public final Application application;

    public PermissionCallbackImpl(SplashManager splashManager, Application application) {
        this.splashManager = splashManager;
        this.application = application;
    }

    @Override
    public final void onComplete(boolean granted) {
        splashManager.startForegroundWatch(application, granted);
    }

    @Override
    public void onError(String event) {
        CallbackHelper.notifyListener(this, event);
    }
}
