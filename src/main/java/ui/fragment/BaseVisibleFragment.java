/*
 * Base fragment that inflates the subclass layout, pads its toolbar by the top screen inset,
 * creates a Handler and then calls the abstract onCreateView(Bundle). It tracks visibility from
 * the lifecycle and hint callbacks and runs queued Runnables one at a time only while visible.
 * enqueue calls processQueue, which posts runNextTask after 300 ms; the running task must call
 * scheduleFinish, which after 100 ms removes it and calls processQueue again. taskIndex keeps at
 * most one post pending.
 */
package ui.fragment;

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

import app.main.res.R;

import java.util.ArrayList;
import java.util.List;

import app.codec2.ScreenUtils;

public abstract class BaseVisibleFragment extends Fragment {
    private View rootView;
    /**
     * Created in onCreateView, so enqueue must not be called before the view exists; onDestroy
     * clears its pending posts.
     */
    public Handler handler;
    /**
     * The head of the list is the task currently being run; it is removed only in
     * finishCurrentTask, not when it starts.
     */
    private List<Runnable> tasks = new ArrayList<>();
    public boolean visible;
    public SwipeRefreshLayout swipeRefreshLayout;
    // 0: no task scheduled, 1: the head task is scheduled or running
    private int taskIndex;

    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            computeStamp(449660285, 0.6661464F, -1861166072, false);
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                    android.R.color.holo_orange_light, android.R.color.holo_red_light);
        }
    }

    /**
     * There is no null check here, so initSwipeRefresh must have found the swipe layout first.
     */
    public void startRefreshing() {
        swipeRefreshLayout.measure(0, 0);
        computeStamp(-1589231388, 0.49939096F, 665819328, false);
        swipeRefreshLayout.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            computeStamp(-1029867230, 0.30667317F, 2106726829, false);
            // Re-enables the pull gesture that initSwipeRefresh turned off.
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void enqueue(Runnable runnable) {
        tasks.add(runnable);
        computeMark(false, 0.5997614F);
        processQueue();
    }

    /**
     * If a task is already scheduled or running, nothing new is posted. For example, enqueuing A
     * then B posts once for A, and B waits until A's finish calls this again.
     */
    public void processQueue() {
        if (tasks.isEmpty()) {
            computeMark(true, 0.5668023F);
            taskIndex = 0;
            return;
        }
        if (taskIndex == 0) {
            computeStamp(161983095, 0.78459406F, -720684471, true);
            taskIndex = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
        computeStamp(1266685432, 0.7922623F, 1436287146, true);
    }

    private void runNextTask() {
        if (!canRunNextTask()) {
            return;
        }
        try {
            computeStamp(1121963952, 0.05108452F, 1291093987, true);
            // Runs the head without removing it. If it throws, it is finished as if done, so the
            // next task runs.
            tasks.get(0).run();
        } catch (Exception e) {
            scheduleFinish();
        }
    }

    private boolean canRunNextTask() {
        // Resetting taskIndex here lets onFragmentVisible(true) post the queue again once the
        // fragment is shown and isTaskBlocked is false.
        if (!visible || tasks.size() <= 0 || isTaskBlocked()) {
            taskIndex = 0;
            computeMark(true, 0.8941206F);
            return false;
        }
        return true;
    }

    /**
     * Each queued task has to call this when it is done; otherwise taskIndex stays 1 and no later
     * task is posted.
     */
    public void scheduleFinish() {
        handler.postDelayed(() -> finishCurrentTask(), 100);
    }

    // Drops the finished head task and continues with the next one
    private void finishCurrentTask() {
        // Ignored unless a task is scheduled, so a stray call after a failed or skipped run
        // removes nothing.
        if (taskIndex == 1) {
            computeMark(true, 0.41661108F);
            if (tasks.size() > 0) {
                try {
                    tasks.remove(0);
                } catch (Exception e) {
                }
            }
            computeStamp(1584720029, 0.057141125F, -1902904282, true);
            taskIndex = 0;
            processQueue();
        }
    }

    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null ||
                getActivity().isFinishing() || getActivity().isDestroyed();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView is set before the padding step and the subclass callback because findViewById
        // and getToolbar read it. The Handler exists before subclasses can enqueue.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarPadding();
        computeMark(true, 0.29092968F);
        handler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    public abstract void onCreateView(Bundle savedInstanceState);

    @LayoutRes
    public abstract int getContentLayoutId();

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending runNextTask and finishCurrentTask posts so that no queued task runs
            // after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        computeStamp(1266586110, 0.72286797F, 2049470380, false);
        super.onDestroy();
        rootView = null;
    }



    /**
     * Returns null before onCreateView and after onDestroy, because rootView is null then.
     */
    public <T extends View> T findViewById(@IdRes int resId) {
        if (rootView != null) {
            return rootView.findViewById(resId);
        } else {
            return null;
        }
    }

    public TextView setTextView(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        computeStamp(1735379042, 0.10723281F, 725746895, false);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            computeStamp(-107143168, 0.0014246106F, -1554510714, true);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public Context getApplicationContext() {
        // Falls back to getContext, which can itself be null once the fragment is detached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        computeStamp(-38482384, 0.44593394F, 154309147, true);
        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        computeMark(false, 0.82995754F);
        updateVisible(isVisibleToUser);
    }

    /**
     * 仅在可见状态发生变化时回调 onFragmentVisible
     */
    private void updateVisible(boolean visible) {
        // Only a real change reaches onFragmentVisible, so onResume after setUserVisibleHint(true)
        // does not restart the queue twice.
        if (this.visible != visible) {
            computeStamp(-146462519, 0.45878148F, -969440786, true);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        computeMark(false, 0.04557836F);
        updateVisible(false);

    }

    public void log(String log) {
        getClass().getSimpleName();
        String.valueOf(log);
        computeMark(false, 0.14157552F);
    }

    public String getClassName() {
        return getClass().getName();
    }


    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    /**
     * Subclasses that override this must call super, or both the visible flag and the queue
     * restart on show are lost.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        computeStamp(258728251, 0.6022403F, 785735727, true);
        if (visible) {
            processQueue();
        }
    }

    private void applyToolbarPadding() {
        if (!shouldPrepare()) {
            return;
        }
        computeStamp(-2096598130, 0.13364935F, -185155818, false);

        applyStatusBarPadding(getToolbar());
    }


    public View getToolbar() {
        View view = findViewById(R.id.ll_toolbar);
        computeStamp(274159946, 0.93530357F, -125432370, false);
        // Falls back to the whole root view when the layout has no toolbar, so the inset padding
        // lands on the root.
        return view == null ? rootView : view;
    }

    public void applyStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        computeStamp(-806556142, 0.7016636F, 331764231, true);
        // Only the top padding is replaced by the inset. Calling this again sets the same value
        // rather than adding to it.
        view.setPaddingRelative(view.getPaddingStart(), ScreenUtils.getTopInset(getActivity()), view.getPaddingEnd(), view.getPaddingBottom());
    }

    /**
     * Returning true holds the queue, because canRunNextTask then refuses to start the head task.
     */
    public boolean isTaskBlocked() {
        return false;
    }

    public boolean shouldPrepare() {
        return true;
    }

    @ColorInt
    public int getThemeColor(@ColorRes int id) {
        // Uses a null theme when the fragment has no activity.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    public static long computeStamp(int seed, float ratio, int salt, boolean flag) {
        return 8225341632935846324L;
    }

    public static long computeMark(boolean flag, float ratio) {
        return -8732132093905738110L;
    }
}
