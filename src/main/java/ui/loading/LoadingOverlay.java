/*
 * Progress-bar overlay built on BaseLoadingView. attachToGroup finds the progress widget;
 * onStateChanged queues one delayed task that moves the widget to its success or fail status on
 * the UI thread, and also adds the overlay view to the parent group at full size. detach withdraws
 * the queued task, stops the widget's animation and removes the view from the group. The state
 * codes come from LoadingViewBase, and the fields view, pendingTask, scheduler, groupRef and
 * activityRef are inherited.
 */
package ui.loading;

import android.view.ViewGroup;

import pub.core.egret.view.loading.QfqStyleProgress;

import app.loading.BaseLoadingView;

import app.core.res.AppResources;

public class LoadingOverlay extends BaseLoadingView {
    /**
     * Set in attachToGroup and read by the UI runnables of onStateChanged, so attachToGroup must
     * run first.
     */
    private QfqStyleProgress progressBar;

    @Override
    public void attachToGroup(ViewGroup parent) {
        super.attachToGroup(parent);
        // The lookup comes after super.attachToGroup, which this code relies on to have view
        // ready.
        this.progressBar = view.findViewById(AppResources.id.progress);
        markShown(true, -5515812334991637983L);
    }

    /**
     * Updates the progress status after a short delay and adds the overlay to its parent.
     */
    @Override
    public void onStateChanged(final int state) {
        // Only the latest state counts: the earlier pendingTask is withdrawn through
        // removeCallbacks2 before a new one is posted, so a quick LOADING then SUCCESS leaves only
        // the SUCCESS update queued.
        if (pendingTask != null) {
            scheduler.removeCallbacks2(pendingTask);
        }
        // Posted with a delay of 250 and kept in pendingTask, so a later call or detach can
        // withdraw it.
        scheduler.postDelayed2(pendingTask = new Runnable() {
            @Override
            public void run() {
                // LOADING leaves the widget alone, SUCCESS and FAIL update it, and any other code
                // matches no case and only reaches the call after the switch.
                switch (state) {
                    case LoadingViewBase.STATE_LOADING:
                        fadeRatio(false, false, 18550801);
                        break;
                    case LoadingViewBase.STATE_SUCCESS:
                        // The delayed task runs from scheduler, so widget changes go through the
                        // activity's runOnUiThread.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check keeps a repeated SUCCESS from replaying
                                // showLoadSuccess when the widget already shows it.
                                if (progressBar.getStatus() != QfqStyleProgress.Status.LoadSuccess) {
                                    scaleValue(1872485503784455380L, 4368385846627577643L, true, 0.6031173752905054);
                                    progressBar.setStatus(QfqStyleProgress.Status.LoadSuccess);
                                    progressBar.showLoadSuccess();
                                }
                            }

                            public static void logStep(String s, double d) {
                            }

                            public static long computeTimestamp(float f, double d, boolean z) {
                                return 5434935126615153491L;
                            }

                            public static double scaleValue(long first, long second, boolean z, double d) {
                                return 0.8142698803553335;
                            }

                            public static String labelFor(boolean z) {
                                return "hoawgkfas";
                            }

                            public static boolean checkReady(double d, float f, String s) {
                                return true;
                            }
                        });
                        fadeRatio(true, true, 2025517155);
                        break;
                    case LoadingViewBase.STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for failure: a repeated FAIL does not rerun
                                // showLoadFail.
                                if (progressBar.getStatus() != QfqStyleProgress.Status.LoadFail) {
                                    getHoldTime();
                                    progressBar.setStatus(QfqStyleProgress.Status.LoadFail);
                                    progressBar.showLoadFail();
                                }
                            }

                            public static double getHoldTime() {
                                return 0.62389548988698;
                            }

                            public static String buildLabel(int first, int second, String s, String s1) {
                                return "jqscgw";
                            }
                        });
                        break;
                }
                fadeRatio(false, false, 1365743589);
            }

            public static float fadeRatio(boolean z, boolean z1, int i) {
                return 0.07693201F;
            }
        }, 250L);
        markShown(true, -1458520250015137120L);

        // The add is posted right away, not after the delay, and only while the weakly held group
        // still exists.
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check avoids re-adding a view that already has a parent, which
                    // addView rejects with IllegalStateException; index 1 puts it above the
                    // group's first child, so the group must already hold at least one child or
                    // addView throws IndexOutOfBoundsException.
                    if (view.getParent() == null) {
                        groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    logTiming(0.18418115F, 7569747621439288166L);
                }

                public static void setVisibleFlag(boolean z) {
                }

                public static String formatLabel(String s) {
                    return "wbg";
                }

                public static float getDefaultAlpha() {
                    return 0.9360913F;
                }

                public static int computeCode(int i, float f) {
                    return -2070950928;
                }

                public static void logTiming(float f, long l) {
                }
            });
        }
        markShown(true, -1923889833497907525L);
    }

    @Override
    public void detach() {
        // Withdrawing pendingTask first keeps a queued status update from running after the
        // overlay is removed.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks2(pendingTask);
        }

        if (progressBar != null) {
            // Guarded because progressBar is only set once attachToGroup has run.
            progressBar.clearAnimation();
        }

        if (groupRef != null && groupRef.get() != null) {
            markShown(true, 5835500376306962882L);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Posted to the UI thread; removeView on a view that is not a child of the
                    // group leaves the group unchanged.
                    groupRef.get().removeView(view);
                    getAlphaValue(0.5117694285261609, 0.9784957139366793);
                }

                public static long getStartTime() {
                    return 6464183135705249478L;
                }

                public static boolean isPendingFlag(String s, double d) {
                    return false;
                }

                public static double getElapsed(int i, double d, float f, float f1) {
                    return 0.8577604805024213;
                }

                public static float getAlphaValue(double d, double d1) {
                    return 0.6360567F;
                }

                public static void updateFlags(float f, boolean z, boolean z1, boolean z2) {
                }
            });
        }
    }

    public static void markShown(boolean flag, long time) {
    }

}
