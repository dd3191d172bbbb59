/*
 * Shows the loading layout's progress widget over a host group and later switches it to a success
 * or failure look. attach must run first so that view and progressView exist. updateState adds the
 * overlay right away and schedules the status change. detach cancels that scheduled change and
 * removes the overlay.
 */
package ui.overlay;

import android.view.ViewGroup;

import sdk.core.ui.R;
import pub.core.egret.view.loading.QfqStyleProgress;

/**
 * 进度view
 */

public class ProgressLoadingView extends LoadingViewBase {
    /**
     * Found in the inflated layout by attach; it stays null until attach runs.
     */
    private QfqStyleProgress progressView;

    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);
        progressView = view.findViewById(R.id.progress);
    }

    @Override
    public void updateState(int state) {
        // The task is stored in pendingTask so detach can cancel it. Only STATE_SUCCESS and
        // STATE_FAILED change anything; STATE_LOADING schedules a task that does nothing.
        if (pendingTask != null) {
            handler.removeCallbackSafe(pendingTask);
        }
        handler.postDelayedSafe(pendingTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    case STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                QfqStyleProgress.Status state = progressView.getStatus();
                                // Checking the current status first means a repeated success
                                // update does not replay the success animation; the failure branch
                                // follows the same rule.
                                if (state != QfqStyleProgress.Status.LoadSuccess) {
                                    progressView.setStatus(QfqStyleProgress.Status.LoadSuccess);
                                    progressView.showLoadSuccess();
                                }
                            }
                        });
                        break;
                    case STATE_FAILED:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                QfqStyleProgress.Status state = progressView.getStatus();
                                if (state != QfqStyleProgress.Status.LoadFail) {
                                    progressView.setStatus(QfqStyleProgress.Status.LoadFail);
                                    progressView.showLoadFail();
                                }
                            }
                        });
                        break;
                }
            }
        }, 250);

        // The overlay is added only while the weakly held group still exists. The add itself runs
        // on the Activity's UI thread.
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 puts the overlay above the group's first child. -1 for both sizes is
                    // MATCH_PARENT, so it covers the whole group. The view can have only one
                    // parent, so it is added only while it has none.
                    if (view.getParent() == null) {
                        groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            });
        }
    }

    @Override
    public void detach() {
        if (pendingTask != null && handler != null) {
            // The pending status change is cancelled before removal, so a late update does not
            // touch the detached view.
            handler.removeCallbackSafe(pendingTask);
        }
        if (progressView != null) {
            progressView.clearAnimation();
        }
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    groupRef.get().removeView(view);
                }
            });
        }
    }
}
