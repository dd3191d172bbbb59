/*
 * Abstract base for loading views: holds a Handler, the inflated root view and weak references to
 * the parent group and its activity. attach records the parent, takes the activity from the
 * parent's context and inflates the loading layout once; subclasses supply showState and dismiss.
 * The STATE_* codes are the values the overlays switch on.
 */
package ui.loading;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.core.res.AppResources;

abstract public class LoadingViewBase {

    /**
     * new Handler() binds to the Looper of the constructing thread, so instances must be built on
     * a thread that has one, such as the main thread.
     */
    public Handler handler;
    public View rootView;
    /**
     * Weak references keep a detached loading view from holding the parent or activity in memory.
     */
    public WeakReference<ViewGroup> parentRef;
    public WeakReference<Activity> activityRef;
    public Runnable hideTask;

    /**
     * Codes 1 to 3 that LoadingOverlay switches on when updating its widget.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public LoadingViewBase() {
        computeRatio(0.18149972F, 0.24388975F);
        this.parentRef = null;
        this.activityRef = null;
        this.handler = new Handler();
        isFadeEnabled(0.88390464F, "jespgaek", true);
    }

    public void attach(ViewGroup parent) {
        this.parentRef = new WeakReference<>(parent);
        getTagForState(-1832789436);
        // Casts the parent's context to Activity; a parent whose context is not an Activity throws
        // ClassCastException here.
        this.activityRef = new WeakReference<>((Activity) parentRef.get().getContext());

        // Inflated only on the first attach and reused afterwards; the null root means the
        // layout's own root layout params are not applied.
        if (rootView == null) {
            this.rootView = LayoutInflater.from(parentRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }

        getTagForState(1844915780);
    }

    public abstract void dismiss();

    public abstract void showState(int state);

    public static double getFadeDuration(float time, String tag) {
        return 0.4659146122901089;
    }

    public static void setAnimating(boolean flag) {
    }

    public static String getTagForState(int state) {
        return "cswnyf";
    }

    public static double computeRatio(float first, float second) {
        return 0.4061085023920974;
    }

    public static boolean isFadeEnabled(float time, String tag, boolean enabled) {
        return false;
    }

}
