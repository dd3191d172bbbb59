/*
 * Provides a base fragment that inflates a subclass layout, pads its toolbar for the status area,
 * tracks whether it is visible, and runs queued Runnables one at a time while visible. Visibility
 * arrives from onResume/onPause, onHiddenChanged and setUserVisibleHint, and all of them go
 * through updateVisible, so onFragmentVisible fires only on a real change. Tasks enter
 * pendingTasks through enqueueTask, and scheduleTask posts runPendingTask on the Handler. The
 * running task stays at the head of the list until scheduleRemoveTask is called; its finishTask
 * then removes the task and schedules the next one. The Handler is created in onCreateView, so
 * tasks can only be scheduled once the view exists.
 */
package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pub.core.egret.R;

import ads.AdUtils;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base fragment
 * 1) handle the fragment visible/invisible m_callback event, support the hide/show
 * in threads: ViewPager in ViewPager
 */
public abstract class BaseFragment extends Fragment {
    //region init
    public boolean visible;
    /**
     * Stays null unless initSwipeRefresh finds R.id.swipeLayout in the inflated layout.
     */
    public SwipeRefreshLayout swipeLayout;
    /**
     * Created in onCreateView and emptied in onDestroy; every task step is posted here, so steps
     * run on the thread that created the view.
     */
    public Handler handler;
    /**
     * Set in onCreateView and cleared in onDestroy; outside that window findViewById returns null.
     */
    private View rootView;

    // tasks run one after another while the fragment is visible
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means idle and 1 means a run is posted or the head task is in progress; it stops a second
     * run from being posted and makes finishTask ignore calls when no task is marked running.
     */
    private int runState;
    //endregion

    //region methods to override
    //this nethod will be called in multiple times when a fragment'visiblity changes
    public void onFragmentVisible(boolean visible) {
        // Sets the flag even when called directly; becoming visible restarts any tasks that were
        // held back while hidden.
        this.visible = visible;
        log("onFragmentVisible " + this.visible + " tasks: " + pendingTasks.size());
        if (visible) {
            scheduleTask();
        }
    }
    //endregion

    //region basic fragment methods
    public <T extends View> T findViewById(@IdRes int id) {
        // Searches the inflated root rather than the activity, so it returns null before
        // onCreateView and after onDestroy.
        return rootView != null ? rootView.<T>findViewById(id) : null;
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public Context getApplicationContext() {
        // Falls back to getContext when no activity is attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory(){
        // True if any one holds: not added, detached, no activity, or the activity is finishing or
        // destroyed.
        return !isAdded() || isDetached() || getActivity() == null|| getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String message) {
        String tag = getClass().getSimpleName();
    }

    // fragment.onCreateView
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the container only supplies layout params.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Must follow the rootView assignment because getToolbar may fall back to rootView.
        applyToolbarPadding();
        handler = new Handler();
        // The subclass hook runs last, so rootView, the handler and the toolbar padding are
        // already in place when it runs.
        onCreateView(savedInstanceState);
        return rootView;
    }

    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        if(handler != null) {
            // Drops posted runs so a delayed runPendingTask or finishTask cannot fire on a
            // destroyed fragment.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        rootView = null;
    }

    /**
     * Called when the hidden state of the fragment changes.
     *
     * @param hidden True if the fragment is now hidden, false if it is not
     *               visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        log("onHiddenChanged hidden " + hidden);
        // hidden=true maps to not visible.
        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        log("setUserVisibleHint isVisible: " + isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        log("onPause");
        // Pausing counts as invisible, so a fragment covered by another activity holds its queue
        // until onResume.
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        log("onResume");
        updateVisible(true);
    }

    private void updateVisible(boolean visibleWhenInActivity) {
        // Only a change is reported; for example, onResume followed by setUserVisibleHint(true)
        // calls onFragmentVisible once.
        if (visible != visibleWhenInActivity) {
            visible = visibleWhenInActivity;
            onFragmentVisible(visible);
            log("updateVisible visible: " + visible);
        }
    }
    //endregion

    //region tasks handling in multiple fragments
    public void enqueueTask(Runnable task) {
        // Appends to the tail, so tasks run in insertion order, duplicates included.
        pendingTasks.add(task);
        log("addTask");
        scheduleTask();
    }

    public boolean isBusy() {
        // Returning false leaves only visibility and an empty queue to hold tasks back; an
        // override returning true defers every run.
        return false;
    }

    public String getClassName(){
        return getClass().getName();
    }

    public void scheduleTask() {
        boolean isEmpty = pendingTasks.isEmpty();
        if (isEmpty) {
            // An empty queue resets to idle so the next enqueueTask can post a run.
            runState = 0;
            return;
        }

        log("scheduleTask visible " + visible + " task size: " + pendingTasks.size() + " runState: " + runState);
        // A run is already posted or a task is still in progress; the new task waits until
        // finishTask schedules again.
        if (runState != 0) {
            return;
        }
        runState = 1;
        // After the 300 ms delay, runPendingTask checks visibility and busy state again, because
        // they may have changed in the meantime.
        handler.postDelayed(() -> runPendingTask(), 300);
    }

    public void scheduleRemoveTask() {
        // A task calls this when it is done; 100 ms later finishTask removes the head task.
        // Without the call, runState stays 1 and the queue stalls.
        handler.postDelayed(()-> finishTask(), 100);
    }

    private void runPendingTask() {
        if (canRunTask()) {
            // The head task is read but not removed; finishTask removes it later, or the catch
            // below removes it if it throws.
            Runnable task = pendingTasks.get(0);
            try {
                task.run();
            } catch (Exception e) {
                log("runPendingTask error " + e);
                // A throwing task is dropped and the next one is scheduled at once, so one failure
                // does not block the queue.
                pendingTasks.remove(task);
                runState = 0;
                scheduleTask();
            }
        }
        log("runPendingTask runState " + runState + " task size: " + pendingTasks.size() + " runState: " + runState);
    }

    /**
     * Every refusal resets runState to 0, so a later scheduleTask, for example from
     * onFragmentVisible(true), can post again.
     */
    private boolean canRunTask() {
        if (visible) {
            boolean isEmpty = pendingTasks.size() <= 0;
            if (!isEmpty) {
                boolean isBusy = isBusy();
                if (!isBusy) {
                    return true;
                }
            }
        }

        runState = 0;
        return false;
    }

    private void finishTask() {
        log("finishTask runState " + runState + " task size: " + pendingTasks.size());
        // Acts only while a task is marked running; a call after a refusal or an error changes
        // nothing.
        if (runState != 1) {
            return;
        }

        // The size check keeps remove(0) off an empty list, for example when the queue was emptied
        // while the removal was pending.
        if (pendingTasks.size() > 0) {
            try {
                pendingTasks.remove(0);
            } catch (Exception e) {
            }
        }
        runState = 0;
        scheduleTask();
        log("finishTask runState " + runState + " task size: " + pendingTasks.size());
    }
    //endregion

    //region utils methods
    public void cancelAnimation(View view) {
        // Acts only on a non-null view with an animation set; it both cancels the animation and
        // detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            log("cancelAnimation");
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    //region header
    public boolean isToolbarEnabled(){
        // Returning false skips the top padding in onCreateView.
        return true;
    }

    public View getToolbar(){
        View toolbar = findViewById(R.id.ll_toolbar);
        if(toolbar == null){
           // With no ll_toolbar in the layout, the whole root view gets the top padding.
           toolbar = rootView;
            log("getToolbar findViewById 1");
        }
        return toolbar;
    }

    private void applyToolbarPadding(){
        if(!isToolbarEnabled()){
            return;
        }
        log("applyToolbarPadding");
        applyTopPadding(getToolbar());
    }

    public void applyTopPadding(View toolbar){
        if(toolbar == null){
            log("applyTopPadding toolbar: null");
            return;
        }

        // With a notch, top is the status bar height plus 5 dp; at density 3 and a 72 px status
        // bar that is 72 + 15 = 87 px. Without a notch, top is the navigation bar height.
        int top = 0;
        if (AdUtils.hasNotch(getActivity())){
            top = AdUtils.getStatusBarHeight(getActivity()) + QfqDensityUtil.dip2px(getContext(), 5.0F);
            log("applyTopPadding - setFullScreen " + top);
        }
        else{
            top = AdUtils.getNavigationBarHeight(getActivity());
            log("applyTopPadding - setFullScreen: false "  + top);
        }

        // Only the top padding is replaced, and it is overwritten, not added; start, end and
        // bottom keep their layout values.
        toolbar.setPaddingRelative(toolbar.getPaddingStart(),top,toolbar.getPaddingEnd(),toolbar.getPaddingBottom());
    }
    //endregion

    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        // Without an activity the theme is null, so theme attributes are not applied.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }
    //endregion

    //region refresh
    public void initSwipeRefresh() {
        swipeLayout = findViewById(R.id.swipeLayout);
        log("initSwipeRefresh");
        if(swipeLayout != null) {
            // Pull-to-refresh stays disabled until the first stopRefresh enables it.
            swipeLayout.setEnabled(false);
            swipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);

        }
    }

    public void stopRefresh() {
        if (swipeLayout != null) {
            log("stopRefresh");
            // Enabling here lets the user pull to refresh once the first load has finished;
            // setRefreshing(false) hides the spinner.
            swipeLayout.setEnabled(true);
            swipeLayout.setRefreshing(false);
        }
    }
    //endregion

    //region view update
    public TextView setTextView(@IdRes int id, CharSequence text) {
        // Returns the view, or null if the id is not in the layout, in which case no text is set.
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return view;
    }
    //endregion
}
