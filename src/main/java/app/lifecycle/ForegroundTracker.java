/*
 * Tracks whether the app is in the foreground by listening to activity start and stop events on
 * the Application. Each change is pushed to every activity held by ActivityRegistry and to one
 * optional ForegroundCallback. A single eager instance holds the state. Callers register it on an
 * Application context, may set the callback, and then call start; until start, changes are
 * recorded but not sent out. On a stop event the app counts as background only when the process is
 * not at foreground importance and no registered visible activity has window focus, and stop()
 * silences dispatch again and drops the callback.
 */
package app.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.Iterator;

import app.tracking.TrackedActivity;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    @SuppressLint(value={"StaticFieldLeak"})
    private static ForegroundTracker instance = new ForegroundTracker();
    /**
     * Recorded even while not started, so it stays current for the next change check.
     */
    private boolean inBackground;
    private ForegroundCallback callback;
    private boolean started;

    private ForegroundTracker() {
    }

    public static ForegroundTracker getInstance() {
        return instance;
    }

    /**
     * Returns early when the value is unchanged, so repeated start events cause no dispatch; the
     * callback receives the foreground flag, which is the inverse of value.
     */
    private void setInBackground(boolean value) {
        if (this.inBackground == value) {
            return;
        }
        this.inBackground = value;
        if (this.started) {
            this.dispatchStateToActivities();
            ForegroundCallback cb = this.callback;
            if (cb != null) {
                cb.onBackgroundChanged(!this.inBackground);
            }
        }
    }

    private void dispatchStateToActivities() {
        boolean inForeground = !this.inBackground;
        Iterator<TrackedActivity> iterator = ActivityRegistry.getInstance().getAllActivities().iterator();
        while (iterator.hasNext()) {
            TrackedActivity activity = iterator.next();
            activity.getController().setBackgroundState(inForeground);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.setInBackground(false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean hasHostProcessInBack;
        // Below API 16 this method does nothing, so the app never switches to background there.
        if (Build.VERSION.SDK_INT >= 16) {
            int importance = this.getProcessInfo().importance;
            // 100 == IMPORTANCE_FOREGROUND
            boolean noProcessImportance = importance != 100;
            boolean noActivityFocus = true;
            Iterator<TrackedActivity> iterator = ActivityRegistry.getInstance().getActivities().iterator();
            while (iterator.hasNext()) {
                View rootView;
                TrackedActivity activity2 = iterator.next();
                // Any visible activity whose root view holds window focus keeps the app in the
                // foreground.
                if (!activity2.isVisible() || (rootView = activity2.getRootView()) == null || !rootView.hasWindowFocus()) continue;
                noActivityFocus = false;
            }
            hasHostProcessInBack = noProcessImportance && noActivityFocus;
            this.setInBackground(hasHostProcessInBack);
        }
    }

    public void setCallback(ForegroundCallback hostAppLifecycleCallback) {
        this.callback = hostAppLifecycleCallback;
    }

    /**
     * Forces the foreground state without calling the callback, but still pushes it to every
     * registered activity.
     */
    public void start() {
        this.started = true;
        this.inBackground = false;
        this.dispatchStateToActivities();
    }

    public void register(@NonNull Context context) {
        // Contexts that are not an Application are ignored, so no lifecycle events arrive from
        // them.
        if (context instanceof Application) {
            Application app = (Application)context;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public void stop() {
        this.started = false;
        this.inBackground = false;
        this.callback = null;
    }

    @RequiresApi(value=16)
    @VisibleForTesting
    public ActivityManager.RunningAppProcessInfo getProcessInfo() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        return myProcess;
    }

    public static interface ForegroundCallback {
        public void onBackgroundChanged(boolean inForeground);
    }
}
