/*
 * Puts a hint over reward-video screens opened by ad SDKs. attach registers this object for
 * activity lifecycle events. When a matching reward activity is created, a hidden hint label is
 * added over its window, and showHint makes the label visible. release removes the label,
 * unregisters the callbacks and drops the activity reference. It runs when a matching activity is
 * destroyed, on each public end or clear call, and at the start of every attach.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;

import java.lang.ref.WeakReference;

import ad.sdk.core.AppResources;

public class RewardHintHelper implements Application.ActivityLifecycleCallbacks {
    /**
     * Holds the activity passed to attach at first; once a hint is added, it holds the reward
     * activity instead.
     */
    private WeakReference<Activity> activityRef;
    private View hintView;

    /**
     * Does nothing when there is no reference or when the referenced activity is already gone. The
     * hint field is cleared only after the view is removed from a live window, and removal errors
     * are swallowed.
     */
    private void release() {
        if (this.activityRef != null) {
            Activity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            if (this.hintView != null) {
                try {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        ((FrameLayout) decorView).removeView(this.hintView);
                        this.hintView = null;
                    }
                } catch (Throwable e) {
                }
            }
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            this.activityRef.clear();
            this.activityRef = null;
        }
    }

    /**
     * Matches the stub portrait activity only when its targetPlugin extra ends with
     * TTRewardVideoActivity, and matches any KsRewardVideoActivity.
     */
    private boolean isRewardVideoActivity(@NonNull Activity activity) {
        if (activity instanceof Stub_Standard_Portrait_Activity) {
            Intent  intent = activity.getIntent();
            if (intent != null) {
                String pluginClass = intent.getStringExtra("targetPlugin");
                if (!TextUtils.isEmpty(pluginClass) && pluginClass.endsWith("TTRewardVideoActivity")) {
                    return true;
                }
            }
        }
        if (activity instanceof KsRewardVideoActivity) {
            return true;
        }
        return false;
    }

    private void addHintView(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView instanceof FrameLayout) {
                TextView hintView = new TextView(activity);
                // The label is 246 by 67 dp, centred horizontally (gravity 1) and 100 dp below the
                // top. Its 10 dp padding is also used as the gap beside its icon.
                FrameLayout.LayoutParams hintLayoutParams = new FrameLayout.LayoutParams(ActivityUtils.dpToPx(activity, 246.0f), ActivityUtils.dpToPx(activity, 67.0f));
                hintLayoutParams.gravity = 1;
                hintLayoutParams.topMargin = ActivityUtils.dpToPx(activity, 100.0f);
                int padding = ActivityUtils.dpToPx(activity, 10.0f);
                hintView.setPadding(padding, padding, padding, padding);
                hintView.setLayoutParams(hintLayoutParams);
                hintView.setTextColor(Color.WHITE);
                hintView.setGravity(Gravity.CENTER);
                // Tells the user not to close the video early, because only a fully watched video
                // earns the reward.
                hintView.setText("不要提前关闭，完整看完视频才能获得奖励哦");
                hintView.setTextSize(16.0f);
                hintView.setCompoundDrawablePadding(padding);
                hintView.setCompoundDrawablesWithIntrinsicBounds(AppResources.mipmap.ic_prohibit, 0, 0, 0);
                hintView.setBackgroundResource(AppResources.drawable.bg_ad_inject_view);
                // Added hidden; it becomes visible only through showHint.
                hintView.setVisibility(View.INVISIBLE);
                try {
                    ((FrameLayout) decorView).addView(hintView);
                } catch (Throwable e) {
                }
                this.hintView = hintView;
            }
        }
    }

    private void showHintView() {
        if (this.hintView != null) {
            this.hintView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        activity.getClass().getName();
        if (isRewardVideoActivity(activity)) {
            addHintView(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Releases when any matching reward activity is destroyed, not only the one whose hint was
        // added.
        if (isRewardVideoActivity(activity)) {
            release();
        }
    }

    public void showHint() {
        showHintView();
    }

    public void attach(Activity activity) {
        attachToActivity(activity);
    }

    /**
     * Releases any earlier attachment first; a null activity leaves the helper released and
     * unregistered.
     */
    private void attachToActivity(Activity activity) {
        release();
        if (activity == null) {
            return;
        }
        activity.getApplication().registerActivityLifecycleCallbacks(this);
        this.activityRef = new WeakReference<>(activity);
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
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    /**
     * clearHint, onRewardVideoEnd and onRewardVideoClosed all just release the hint and the
     * lifecycle registration.
     */
    public void clearHint() {
        release();
    }

    public void onRewardVideoEnd() {
        release();
    }

    public void onRewardVideoClosed() {
        release();
    }
}
