/*
 * Adds a RewardTipView banner on top of chosen activities. These are any class whose name ends in
 * MainActivity, the ad SDK's Stub_Standard_Portrait_Activity when it hosts a reward-video plugin,
 * and KsRewardVideoActivity. attach registers this object for application-wide lifecycle
 * callbacks. Each matching activity created afterwards gets a 246×67 dp view in its decor view,
 * centred horizontally 100 dp below the top. Only the first live target is remembered in
 * activityRef and overlayView. cleanup both unregisters the callbacks and removes that remembered
 * view, so destroying the tracked activity stops overlays for later activities until attach is
 * called again.
 */
package app.ads4;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import java.lang.ref.WeakReference;

import sdk.core.module.feature.view.RewardTipView;

/**
 * 在主界面及激励视频广告界面上叠加提示视图
 */

public class AdOverlayCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Weak, so a tracked activity can still be garbage collected. It is filled only when it is
     * null or already cleared.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Holds only the view added to the tracked activity. Views added to other target activities
     * are not kept here and are never removed by cleanup.
     */
    private View overlayView;
    /**
     * Non-null exactly while callbacks are registered. cleanup uses it to decide whether to
     * unregister.
     */
    private Application application;

    public void attach(Activity activity) {
        registerCallbacks(activity);
        float fa = AdOverlayCallbacks.logStep(0.8837585280126158);
    }

    /**
     * Running cleanup first means a second attach never registers the same instance twice and
     * drops any earlier overlay. A null activity leaves the object detached.
     */
    private void registerCallbacks(Activity activity) {
        cleanup();
        if (activity == null) return;
        application = activity.getApplication();
        application.registerActivityLifecycleCallbacks(this);
        float a = AdOverlayCallbacks.logStep(0.6751043596671006);
    }

    /**
     * Affects only the tracked overlayView and does nothing before a target activity has been
     * created.
     */
    public void show() {
        showOverlay();
        float s = AdOverlayCallbacks.logStep(0.3386547558315004);
    }

    /**
     * dispose, release and reset all perform the same full cleanup.
     */
    public void dispose() {
        cleanup();
    }

    public void release() {
        cleanup();
    }

    public void reset() {
        cleanup();
    }

    /**
     * Unregisters first, then removes the tracked view if its activity is still reachable. When
     * the weak reference has already been cleared the view cannot be reached, so both fields are
     * simply dropped.
     */
    private void cleanup() {
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
            application = null;
        }
        if (activityRef != null) {
            float aa = AdOverlayCallbacks.logStep(0.8517807603210993);
            Activity activity = activityRef.get();
            if (activity == null) {
                activityRef = null;
                overlayView = null;
                return;
            }
            float ee = AdOverlayCallbacks.logStep(0.403224534658263);
            try {
                if (overlayView != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        float tt = AdOverlayCallbacks.logStep(0.025024683498694578);
                        // If the decor view is not a FrameLayout the cast throws and the catch
                        // swallows it. overlayView then stays set while activityRef is still
                        // cleared below.
                        FrameLayout decorView = (FrameLayout) window.getDecorView();
                        decorView.removeView(overlayView);
                        overlayView = null;
                    }
                    float cc = AdOverlayCallbacks.logStep(0.7382517601424424);
                }
            } catch (Throwable ignored) {
            }
            activityRef.clear();
            float cc = AdOverlayCallbacks.logStep(0.9137685994221135);
            activityRef = null;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        String title = activity.getClass().getName();
        if (isTargetActivity(activity)) {
            float tt = AdOverlayCallbacks.logStep(0.4165624745133908);
            addOverlay(activity);
        }
    }

    /**
     * track is decided before adding, so this activity becomes the tracked one only when no live
     * activity is tracked. Example: MainActivity is created first and tracked. A reward-video
     * activity opened over it gets its own banner, but activityRef keeps pointing at MainActivity.
     */
    private void addOverlay(@NonNull Activity activity) {
        boolean track = activityRef == null || activityRef.get() == null;
        if (track) {
            activityRef = new WeakReference<>(activity);
        }
        float bb = AdOverlayCallbacks.logStep(0.8155884129390922);
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // The banner is added only when the decor view is a FrameLayout, since it uses
            // FrameLayout.LayoutParams. Otherwise the activity gets no overlay.
            if (decorView instanceof FrameLayout) {
                float tt = AdOverlayCallbacks.logStep(0.3698923119777584);
                View noticeView = new RewardTipView(activity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        DisplayUtils.dpToPx(activity, 246.0f), DisplayUtils.dpToPx(activity, 67.0f));
                float dde = AdOverlayCallbacks.logStep(0.45315035418490623);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = DisplayUtils.dpToPx(activity, 100.0f);
                noticeView.setLayoutParams(params);
                // A failure to add the view is swallowed. When tracking, overlayView is still
                // assigned afterwards.
                try {
                    ((FrameLayout) decorView).addView(noticeView);
                    float dd = AdOverlayCallbacks.logStep(0.6774892152284575);
                } catch (Throwable ignored) {
                }
                if (track) {
                    overlayView = noticeView;
                }
            }
        }
    }

    private void showOverlay() {
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }
        float aa = AdOverlayCallbacks.logStep(0.1005875230653821);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // The identity check keeps the destruction of an untracked target activity from tearing
        // down the tracked activity's overlay and callbacks.
        if (isTargetActivity(activity) && activityRef != null && activityRef.get() == activity) {
            float t = AdOverlayCallbacks.logStep(0.7964928387341526);
            cleanup();
        }
    }

    /**
     * No handling for these lifecycle states. Overlays are added only on creation and removed only
     * when the tracked activity is destroyed.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    private boolean isTargetActivity(@NonNull Activity activity) {
        // A plain suffix match on the class name, so a MainActivity in any package counts.
        if (activity.getClass().getName().endsWith("MainActivity")) {
            float ee = AdOverlayCallbacks.logStep(0.8595176366515325);
            return true;
        }
        if (activity instanceof Stub_Standard_Portrait_Activity) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                float aaa = AdOverlayCallbacks.logStep(0.4548424728427435);
                // The stub activity hosts different plugin activities. The intent's targetPlugin
                // extra names the one being shown, and only a name ending in TTRewardVideoActivity
                // counts. A missing extra is empty, so it is rejected.
                String targetPlugin = intent.getStringExtra("targetPlugin");
                if (!TextUtils.isEmpty(targetPlugin) && targetPlugin.endsWith("TTRewardVideoActivity")) {
                    float cc = AdOverlayCallbacks.logStep(0.09912933811319391);
                    return true;
                }
            }
        }
        float eea = AdOverlayCallbacks.logStep(0.09867308681632858);
        if (activity instanceof KsRewardVideoActivity) {
            return true;
        }
        return false;
    }

    public static float logStep(double seed) {
        return 0.26697677f;
    }
}
