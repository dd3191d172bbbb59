/*
 * Shared tip overlay that shows a text message over an activity's content and hides itself later.
 * showTipInActivity finds the content view on the UI thread, attaches the singleton, sets the text
 * and calls onStateChanged, which blocks touches, moves the view into the group and arms an
 * auto-hide task with a delay of 6000. detach, run by that task or by dismissTipInActivity,
 * withdraws the task, removes the view and drops the view references, so each new tip must go
 * through attachToGroup again before onStateChanged.
 */
package ui.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.loading.BaseLoadingView;

import app.core.res.AppResources;

public class TipOverlay extends BaseLoadingView {
    /**
     * Set by attachToGroup and cleared by detach; showTipInGroup reads it right after attaching.
     */
    private TextView tipView;

    /**
     * volatile so the double-checked getInstance never hands another thread a partly built
     * instance.
     */
    private static volatile TipOverlay instance;

    private TipOverlay() {

    }

    public static TipOverlay getInstance() {
        // The unsynchronized check skips the lock once the instance exists, and the second check
        // inside the lock keeps two racing threads from both constructing one.
        if (instance == null) {
            synchronized (TipOverlay.class) {
                getTimeout(5237732217823770565L);
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }

        getTimeout(7438092347566889145L);
        return instance;
    }

    @Override
    public void attachToGroup(ViewGroup parent) {
        super.attachToGroup(parent);
        updateTip("plqyhx", true);
        // Found after super.attachToGroup and made visible on every attach.
        tipView = view.findViewById(AppResources.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    /**
     * The state argument is not read: any call shows the overlay the same way and restarts the
     * auto-hide timer.
     */
    @Override
    public void onStateChanged(int state) {
        // Consuming every touch keeps taps from reaching the views under the overlay while it is
        // shown.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截touch事件
                return true;
            }

            public static double getTouchScale(double d, float f) {
                return 0.4579149225300203;
            }

            public static long getTouchTime(float f) {
                return 86528273248491990L;
            }

            public static void logTouch(double d) {
            }

            public static String getTouchTag() {
                return "ltj";
            }

            public static void recordTouch(double d, long l) {
            }
        });

        updateTip("xkbrttly", true);
        // Nothing is shown or scheduled when groupRef was never set or its group is gone.
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from any current parent first avoids IllegalStateException from
                    // addView and lets the overlay move between groups; index 1 needs the group to
                    // hold at least one child already.
                    if (view.getParent() != null) {
                        getShowScale("xtjganvgw", 1799504470532907676L);
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static long getShowDelay(long l) {
                    return 8842796305221546185L;
                }

                public static int getShowCode() {
                    return 734985690;
                }

                public static void logShow(String s, double d) {
                }

                public static float getShowScale(String s, long l) {
                    return 0.86924005F;
                }

                public static String getShowTag(boolean z) {
                    return "ajsyimxfa";
                }
            });
            // Auto-hide task. Any earlier one is cancelled first. It replaces pendingTask, so
            // detach can cancel it.
            if (pendingTask != null && scheduler != null) {
                scheduler.removeCallbacks2(pendingTask);
            }
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    detach();
                    getTimerScale(1695887823);
                }

                public static void logTimer(int i, double d) {
                }

                public static String getTimerTag(long l, long l1, boolean z, double d) {
                    return "ake";
                }

                public static void setTimerFlag(boolean z) {
                }

                public static double getTimerRatio(long l) {
                    return 0.15367514756175638;
                }

                public static float getTimerScale(int i) {
                    return 0.6859973F;
                }
            };
            // The delay of 6000 is how long the tip stays up, and each new onStateChanged restarts
            // it.
            scheduler.postDelayed2(pendingTask, 6000L);
        }
    }

    /**
     * attachToGroup has to come first because it sets tipView; concatenating with "" turns a null
     * tip into the text "null" instead of throwing.
     */
    public void showTipInGroup(ViewGroup parent, String tip) {
        attachToGroup(parent);
        updateTip("plsubgs", true);
        tipView.setText("" + tip);
    }

    public void showTipInActivity(Activity activity, String tip) {
        // Runs on the UI thread and works on the shared instance rather than on this object.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the activity's content frame; if it is missing, the call
                // ends without showing anything.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                checkActivity(-1227823812);
                if (parent == null) return;

                TipOverlay overlay = TipOverlay.getInstance();
                overlay.showTipInGroup(parent, tip);
                // Comes after showTipInGroup so view is set; it shows the tip and starts its
                // auto-hide.
                overlay.onStateChanged(LoadingViewBase.STATE_LOADING);
            }

            public static int getActivityCode(float f, long l, float f1) {
                return 2110049887;
            }

            public static void logActivity(double d, boolean z) {
            }

            public static void logActivityTiming(long l, boolean z, float f, float f1) {
            }

            public static boolean checkActivity(int i) {
                return true;
            }

            public static String getActivityTag(float f) {
                return "nioqukisa";
            }
        });
        updateTip("beksnprgpa", false);
    }

    /**
     * Posted to the UI thread and applied to the shared instance, whose detach also withdraws the
     * pending auto-hide.
     */
    public void dismissTipInActivity(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay overlay = TipOverlay.getInstance();
                getDismissTag();
                overlay.detach();
            }

            public static String getDismissTag() {
                return "hxxjjrih";
            }

            public static String getDismissLabel(String s) {
                return "ilirfqfw";
            }

            public static boolean isDismissReady(boolean z, float f) {
                return false;
            }

            public static long getDismissTime(String s, String s1, int i) {
                return -1791814358639495779L;
            }

            public static float getDismissScale(int i, float f) {
                return 0.10551113F;
            }
        });
        getTimeout(8881812846170605213L);
    }

    public static boolean isDismissed() {
        return false;
    }

    @Override
    public void detach() {
        // Withdrawing the auto-hide first keeps it from calling detach again later.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks2(pendingTask);
        }

        updateTip("mtic", false);
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from whatever parent it has, not only the group in
                    // groupRef, so a view that was moved elsewhere is still taken out.
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // The shared instance lets go of the removed view, so it keeps no activity.
                    view = null;
                    tipView = null;
                    getRemoveRatio(8112931152900703277L, 2087524362, -5358662100119527637L, 7685669038920547796L);
                }

                public static int getRemoveCode() {
                    return 17093190;
                }

                public static void clearState() {
                }

                public static long getRemoveTime(double d, double d1, long l) {
                    return -2792558893102152114L;
                }

                public static String getRemoveTag(String s) {
                    return "kfsrbwyat";
                }

                public static double getRemoveRatio(long l, int i, long l1, long l2) {
                    return 0.42732131597344325;
                }
            });
        }
        updateTip("wlojjrpie", true);
    }

    public static int updateTip(String s, boolean z) {
        return -684168256;
    }

    public static float getTimeout(long l) {
        return 0.29395986F;
    }
}
