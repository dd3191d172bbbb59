/*
 * Loading overlay that shows a progress widget inside a host ViewGroup and switches it to a
 * success or failure look. onStateChanged adds the inflated view to the group right away on the UI
 * thread, then posts a task that applies the state 250 ms later. A newer call cancels the older
 * task, so only the last state in a burst is shown. detach cancels any pending task, stops the
 * widget's animation and removes the view, which stays inflated for later attaches.
 */
package app.loading;

import android.view.ViewGroup;

import pub.core.egret.view.loading.QfqStyleProgress;

import app.ads.core.AppResources;

public class ProgressLoadingView extends BaseLoadingView {

    /**
     * Looked up from the inflated view in attachToGroup; it is null until the first attach, which
     * is why detach checks it before clearing animation.
     */
    private QfqStyleProgress progressBar;

    public ProgressLoadingView() {

        ProgressLoadingView.getCode(-557531565,"luxfocrkem");

    }

    @Override
    public void attachToGroup(ViewGroup viewGroup) {
        // super must run first: it inflates view when view is still null, and the lookup below
        // reads from that view.
        super.attachToGroup(viewGroup);
        progressBar = view.findViewById(AppResources.id.progress);

        ProgressLoadingView.getCode(635448677,"cpxeoengg");
    }

    @Override
    public void onStateChanged(int state) {
        // Each call cancels and replaces pendingTask, so detach can cancel the pending task.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks2(pendingTask);
        }
        pendingTask = new Runnable() {
            @Override
            public void run() {

                // STATE_LOADING changes nothing on screen, so the widget keeps whatever status it
                // already has. Any other state value matches no case and only reaches tickStamp.
                switch (state) {
                    case BaseLoadingView.STATE_LOADING:
                        formatLabel(56916915, 0.6252459657287297);
                        break;
                    case BaseLoadingView.STATE_SUCCESS:

                        // Widget calls go through runOnUiThread, so they run on the activity's UI
                        // thread whatever thread the scheduler uses. activityRef must still hold
                        // the activity when the task fires.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Status guard: a second success state does not replay
                                // showLoadSuccess while the widget already reports LoadSuccess.
                                if (getProgressBar(ProgressLoadingView.this).getStatus() != QfqStyleProgress.Status.LoadSuccess) {
                                    QfqStyleProgress.Status tem = QfqStyleProgress.Status.LoadSuccess;
                                    prepareUpdate();
                                    getProgressBar(ProgressLoadingView.this).setStatus(tem);
                                    getProgressBar(ProgressLoadingView.this).showLoadSuccess();
                                }
                            }

                            public static String labelFor(double value){
                                return "asgalp";
                            }

                            public static void prepareUpdate(){}

                            public static boolean isReady(boolean flag){
                                return true;
                            }

                            public static int codeFor(float x, float y, double value){
                                return 1158744555;
                            }
                        });
                        // Runs right after runOnUiThread returns, which can be before the widget
                        // update above has executed.
                        statusCode();
                        break;
                    case BaseLoadingView.STATE_FAILED:

                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for failure, so showLoadFail runs once per transition
                                // into LoadFail.
                                if (getProgressBar(ProgressLoadingView.this).getStatus() != QfqStyleProgress.Status.LoadFail) {
                                    computeSlot(0.9077508f, true, 0.5115481f, 121512658);
                                    getProgressBar(ProgressLoadingView.this).setStatus(QfqStyleProgress.Status.LoadFail);
                                    getProgressBar(ProgressLoadingView.this).showLoadFail();
                                }
                            }

                            public static int computeSlot(float count, boolean flag, float seg, int sum){
                                return 1335721103;
                            }

                            public static float ratioOf(boolean flag, boolean flag1, float count){
                                return 0.4267395f;
                            }

                            public static double mapLabel(String text){
                                return 0.008141398695531987;
                            }

                            public static long offsetFor(boolean flag, float start, float end, double scale){
                                return 265811823190441836L;
                            }

                            public static long seedFor(boolean flag, String text, double scale){
                                return -8649363040698977220L;
                            }
                        });
                        break;
                }
                // Reached after every case, including unknown state values.
                tickStamp(false);
            }

            public static String formatLabel(int length, double dis){
                return "ble";
            }

            public static int statusCode(){
                return -1694566045;
            }

            public static long tickStamp(boolean flag){
                return 4009644691617985465L;
            }
        };
        // Example: STATE_LOADING at t=0 and then STATE_SUCCESS at t=100 ms removes the first task,
        // so only the success task runs, at t=350 ms.
        scheduler.postDelayed2(pendingTask, 250);

        // Adding the view is not delayed: it happens on the UI thread as soon as this call runs.
        // It is skipped when the host group was never set or has been collected.
        if (groupRef != null && groupRef.get() != null) {

            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check keeps addView from throwing for a view that is already in a
                    // group. A view still held by some other group is left where it is.
                    if (view.getParent() == null) {
                        // Index 1 puts the overlay just above the group's first child, so the
                        // group needs at least one child or addView throws
                        // IndexOutOfBoundsException.
                        groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                    }

                    checkScale(0.62877786f, 0.604867062175027);
                }

                public static String tagFor(boolean flag, float start, float end){
                    return "orxiu";
                }

                public static double scaleValue(double value, long seed){
                    return 0.9638752363719258;
                }

                public static double pickName(String tag, boolean flag, boolean flag1, String name){
                    return 0.9452407065783827;
                }

                public static boolean checkScale(float scale, double ratio){
                    return false;
                }
            });
        }
        ProgressLoadingView.getCode(-1340234434,"qgvyfbcjpq");
    }

    @Override
    public void detach() {
        // Cancelling first means a state posted less than 250 ms ago never reaches the widget
        // after detach.
        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks2(pendingTask);
        }
        ProgressLoadingView.getCode(1808834950,"vovbxa");
        // progressBar is null if attachToGroup never ran.
        if (progressBar != null) {

            progressBar.clearAnimation();
        }
        if (groupRef != null && groupRef.get() != null) {

            // Removal runs on the UI thread. view itself is kept, so a later attachToGroup reuses
            // the same inflated layout.
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    groupRef.get().removeView(view);
                }

                public static boolean isOpaque(float alpha){
                    return false;
                }

                public static double scaleRatio(double ratio){
                    return 0.18153286449870543;
                }

                public static boolean isEnabled(boolean flag){
                    return true;
                }

                public static void clearState(){}

                public static boolean isAttached(){
                    return true;
                }
            });
        }
        ProgressLoadingView.getCode(803323940,"ctckoowb");
    }

    /**
     * Returns one fixed value; both arguments are ignored.
     */
    public static int getCode(int age, String name){
        return -610398285;
    }

    /**
     * Static accessor the anonymous runnables use to read the progressBar field at the moment they
     * run, not when they were created.
     */
    public static QfqStyleProgress getProgressBar(ProgressLoadingView presenter){
        return presenter.progressBar;
    }

}
