/*
 * Base for overlays that place one inflated loading layout over a host ViewGroup. attach keeps
 * weak references to the group and its Activity and inflates the view once. Subclasses add the
 * view in updateState and remove it in detach, and they keep any delayed work in pendingTask so it
 * can be cancelled through handler.
 */
package ui.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import sdk.core.ui.R;

import app.bootstrap.SafeHandler;

public abstract class LoadingViewBase {
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;

    public Runnable pendingTask;
    public WeakReference<ViewGroup> groupRef = null;
    public WeakReference<Activity> activityRef = null;
    public View view;

    public SafeHandler handler = new SafeHandler();

    /**
     * 绑定view
     */
    public void attach(ViewGroup viewGroup) {
        groupRef = new WeakReference<ViewGroup>(viewGroup);
        // The group's context is cast to Activity, so attaching to a group whose context is not an
        // Activity throws.
        activityRef = new WeakReference<>((Activity) groupRef.get().getContext());
        if (view == null) {
            // The layout is inflated only when view is null, so later attach calls reuse the same
            // view.
            view = LayoutInflater.from(groupRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    /**
     * 更新状态
     */
    public abstract void updateState(int state);

    /**
     * 从界面上删除
     */
    public abstract void detach();
}
