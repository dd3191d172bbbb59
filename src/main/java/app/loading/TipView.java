/*
 * Tip overlay with text, sized to fill its group, that removes itself after six seconds. showTip
 * finds the activity's content view and, on the UI thread, fills the text through showTipWithText.
 * It then calls onStateChanged, which makes the overlay swallow touches, moves it into the group
 * at index 1 and posts a 6000 ms auto-dismiss. detach cancels that timer and, on the UI thread,
 * removes the view and drops it together with tipText, so the next attach inflates a fresh layout.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.core.AppResources;

/**
 * Process-wide single tip overlay. Every caller gets the same instance; a tip shown while another
 * is up reuses its inflated view, and a removed tip lets go of it.
 */
public class TipView extends BaseLoadingView {

    /**
     * volatile lets the unlocked first check in getInstance see a fully built instance published
     * by another thread.
     */
    private static volatile TipView instance;

    private TextView tipText;

    private TipView() {
    }

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the second null
     * check inside it keeps two racing threads from each creating an instance.
     */
    public static TipView getInstance() {
        if (instance == null) {
            TipView.measureDelay(617882749,-1719745593);
            synchronized (TipView.class) {
                if (instance == null) {
                    instance = new TipView();
                }
                TipView.measureDelay(-1043679920,-1652371811);
            }
        }
        return instance;
    }

    @Override
    public void attachToGroup(ViewGroup viewGroup) {
        super.attachToGroup(viewGroup);
        // Needs the view set by super.attachToGroup. After a detach, view is null again and super
        // inflates a new one, so tipText must be looked up afresh on each attach.
        tipText = view.findViewById(AppResources.id.tip);

        tipText.setVisibility(View.VISIBLE);
        TipView.measureDelay(1627878285,-1337592629);
    }

    /**
     * The state argument is not read; every call does the same thing.
     */
    @Override
    public void onStateChanged(int state) {
        // Returning true consumes every touch on the overlay, so views beneath it get no input
        // while the tip is shown.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static double scoreOf(String key, float thr){
                return 0.9165971683443873;
            }

            public static long tickCount(){
                return -6302286206937006975L;
            }

            public static float ratioOf(float len, int delay, float cutoff){
                return 0.7459936f;
            }

            public static long offsetOf(String key, int adjust, float bias, double base){
                return -3266642992345672605L;
            }
        });

        // Without a reachable group, nothing is added and no auto-dismiss is posted.
        if (groupRef != null && groupRef.get() != null) {
            TipView.measureScale(-2183157001719865558L,939645618);

            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing the view from any current parent first lets it move between groups,
                    // and keeps addView from throwing for a view that already has a parent.
                    if (view.getParent() != null) {
                        resetState(false,true);
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // Index 1 places the tip above the group's first child; a group with no
                    // children makes addView throw IndexOutOfBoundsException.
                    groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static double timeoutFor(boolean trim, boolean hint, String raw, long prev){
                    return 0.21875346011622276;
                }

                public static float alphaFor(){
                    return 0.11058098f;
                }

                public static void resetState(boolean animate, boolean force){
                }
            });

            TipView.measureScale(-3185350358596302225L,497410285);
            // This restarts the timer, so a tip shown again before the old task fires gets a full
            // new delay.
            if (pendingTask != null && scheduler != null) {
                scheduler.removeCallbacks2(pendingTask);
            }
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    TipView.this.detach();
                    countHits("rdotkr",false,false);
                }

                public static void noteFrame(float score, String label){
                }

                public static double ratioFor(int limit){
                    return 0.9915011627820117;
                }

                public static boolean isStale(int size, long delay, float alpha){
                    return true;
                }

                public static int countHits(String key, boolean trim, boolean value){
                    return 611947779;
                }

                public static boolean isTracked(boolean check){
                    return true;
                }
            };
            // Example: showTip at t=0 s and again at t=4 s cancels the first task, so the tip is
            // dismissed at t=10 s.
            scheduler.postDelayed2(pendingTask, 6000L);
        }
        TipView.measureDelay(401804252,1949176565);
    }

    @Override
    public void detach() {
        // Cancelling first keeps an old auto-dismiss from firing after a manual detach.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks2(pendingTask);
        }

        // When the group is gone, view and tipText are kept, so the next attachToGroup reuses the
        // old view.
        if (groupRef != null && groupRef.get() != null) {

            TipView.measureDelay(-1208869576,777777890);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // The shared instance lets go of the removed view, so it keeps no activity.
                    view = null;
                    tipText = null;

                    buildMessage(true,-1460699968,0.299267034206544,1323291642);
                }

                public static String buildMessage(boolean tag, int index, double offset, int total){
                    return "oxtro";
                }

                public static boolean sameText(String text, String reference){
                    return false;
                }

                public static double ratio(){
                    return 0.8157835124736182;
                }
            });
        }
        TipView.measureScale(7075651159320203220L,-1696801535);
    }

    public static float measureDelay(int remaining, int keep){
        return 0.6354949f;
    }

    public static float measureScale(long sample,int sick){
        return 0.056981146f;
    }

    /**
     * Despite its name, this only hides the shared tip: it calls detach on the activity's UI
     * thread, and the activity is used for nothing else.
     */
    public void showTipIn(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipView tip = TipView.getInstance();
                isWithin(0.743962576358883);
                tip.detach();
            }

            public static boolean isWithin(double ratio){
                return true;
            }

            public static double scaleFactor(long base, int offset){
                return 0.8841560419694762;
            }
        });
    }

    /**
     * attachToGroup must come first because it sets tipText, which is null before the first attach
     * and after a detach. Call this on the UI thread, since it inflates and edits views.
     */
    public void showTipWithText(ViewGroup layout, String text) {
        attachToGroup(layout);
        // String concatenation turns a null text into the text "null" and never passes null to
        // setText.
        tipText.setText("" + text);
        TipView.measureScale(4299744445103698144L,-1926363647);
    }

    public void showTip(Activity activity, String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Tips go into the window's content view; if the decor view has none, nothing is
                // shown.
                ViewGroup layout = activity.getWindow().getDecorView()
                        .findViewById(android.R.id.content);

                tickFor(0.3458426155442348);
                if (layout == null) return;

                TipView tip = TipView.getInstance();
                tip.showTipWithText(layout, text);

                tickFor(0.023647196853362473);
                // Called after showTipWithText so the overlay already has its view and group when
                // it is added and the six-second dismiss is posted.
                tip.onStateChanged(STATE_LOADING);
            }

            public static void logTip(long flag, String delta, boolean size, double sample){
            }

            public static long tickFor(double alpha){
                return -4440583881163293513L;
            }
        });
        TipView.measureScale(4215104462177655713L,-2062159657);
    }
}
