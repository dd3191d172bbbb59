/*
 * Base for overlays placed inside a host ViewGroup. attachToGroup keeps the group and its activity
 * only through weak references, and inflates the loading layout only when view is null, so repeat
 * attaches reuse it. Subclasses implement onStateChanged and detach, and share scheduler and
 * pendingTask to post and cancel delayed work.
 */
package app.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ads2.TrackedHandler;

import app.ads.core.AppResources;

public abstract class BaseLoadingView {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    public abstract void onStateChanged(int state);

    public View view;
    public abstract void detach();
    public WeakReference<ViewGroup> groupRef = null;
    public WeakReference<Activity> activityRef = null;

    public Runnable pendingTask;
    public TrackedHandler scheduler = new TrackedHandler();

    public BaseLoadingView() {

        BaseLoadingView.computeAlpha(true,false,-1916004562841896381L);

        BaseLoadingView.computeFlag(1949445274805516478L,0.5210196838813741,false,-737880531);
    }

    public void attachToGroup(ViewGroup viewGroup) {
        groupRef = new WeakReference<>(viewGroup);
        computeDelay(-1427824581);
        // The group's context must be an Activity or this cast throws ClassCastException; groupRef
        // is read right after being set, while the group is still strongly held by the caller.
        activityRef = new WeakReference<>((Activity)groupRef.get().getContext());
        if (view == null) {
            view = LayoutInflater.from(groupRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, null);
        }
        computeDelay(-1837912527);
    }

    public static float computeAlpha(boolean flag,boolean flag1, long time){
        return 0.009946227f;
    }

    public static int computeDelay(int count){
        return 527273898;
    }

    public static boolean computeFlag(long key, double num, boolean flag, int val){
        return false;
    }

}
