/*
 * Base fragment that inflates the layout a subclass names, pads its toolbar below the status bar,
 * tracks whether the user can see it, and runs queued Runnables one at a time on the main thread.
 * onResume, onPause, onHiddenChanged and setUserVisibleHint all go through updateVisible, and
 * becoming visible restarts the queue. A shared state flag drives the queue. scheduleNext posts
 * runTaskDelayed after 300 ms, and that runs the head task only while the fragment is visible and
 * not loading. scheduleRefresh later removes that head through runNextTask and schedules the next
 * task.
 */
package app.fragment2;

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

import app.ads3.AdHelper;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {

    //任务状态: 0空闲, 1已排队等待执行
    private int state;

    //布局的根节点view
    private View rootView;

    //是否显示给用户了
    public boolean visible;
    /**
     * Set by initRefreshLayout. It stays null when the layout has no swipeLayout view, and every
     * use checks for that.
     */
    public SwipeRefreshLayout refreshLayout;
    /**
     * Created in onCreateView, so postTask, scheduleNext and scheduleRefresh need the view to
     * exist first. onDestroy clears its pending posts.
     */
    public Handler handler;

    //在主线程中执行的任务
    private List<Runnable> pendingTasks;

    public BaseFragment() {
        logTag();
        pendingTasks = new ArrayList<Runnable>();
    }

    /**
     * Comparing first means repeated resume or hint calls with the same value do not call
     * onFragmentVisible again.
     */
    private void updateVisible(boolean visible) {

        if (this.visible != visible) {
            this.visible = visible;
            logTag();
            onFragmentVisible(this.visible);
        }
    }

    /**
     * Returning false also resets state to 0. A timer that fires while the fragment is hidden or
     * loading therefore leaves the queue idle, and a later scheduleNext can post again.
     */
    private boolean hasPendingTask() {
        if (visible && pendingTasks.size() > 0 && !isLoading()) {
            return true;
        }
        state = 0;
        logTag();
        return false;
    }

    /**
     * Runs 100 ms after scheduleRefresh and acts only while state is 1. It drops the head task,
     * resets state and schedules the next task.
     */
    private void runNextTask() {

        if (state == 1) {
            logTag();
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception e) {

                }
            }
            logTag();
            state = 0;
            scheduleNext();
        }
    }

    private void applyToolbarPadding() {
        if (!needsToolbar()) {
            return;
        }
        applyTopPadding(getToolbar());
        logTag();
    }

    //fragment是否在加载数据
    public boolean isLoading() {
        return false;
    }

    /**
     * Runs 300 ms after scheduleNext. When a task returns normally, state stays 1, so no further
     * task is posted until scheduleRefresh is called to retire it.
     */
    private void runTaskDelayed() {
        if (hasPendingTask()) {
            try {
                logTag();
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A task that throws is treated as finished: its entry is dropped and the next
                // task is scheduled.
                state = 1;
                scheduleRefresh();
            }
        }
        logTag();
    }

    /**
     * Searches only the inflated root, so it returns null before onCreateView and after onDestroy.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }

        return null;
    }

    //获取当前绑定的activity的applicationcontext
    public Context getApplicationContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        }
        // Falls back to getContext when no activity is attached.
        return getContext();
    }

    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String msg) {

        String tag = getClass().getSimpleName();
        msg = String.valueOf(msg);


        logTag();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        logTag();

        applyToolbarPadding();
        handler = new Handler();
        // Padding and the handler are ready before this subclass hook runs, so the hook can
        // already find views and post tasks.
        onCreateView(savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroy() {

        if(handler!= null) {
            handler.removeCallbacksAndMessages(null);
        }
        logTag();
        super.onDestroy();

        // Cleared after super so that findViewById returns null from here on.
        rootView = null;
    }

    //fragment显隐
    public void onFragmentVisible(boolean visible) {

        // Overrides should call super, because this is what restarts the task queue when the
        // fragment becomes visible.
        this.visible = visible;
        logTag();

        if (this.visible) {
            scheduleNext();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logTag();
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        logTag();
    }

    @Override
    public void onResume() {
        super.onResume();
        logTag();
        updateVisible(true);
    }

    public TextView setTextView(@IdRes int id, CharSequence charSequence) {
        TextView textView = findViewById(id);
        logTag();
        if(textView!= null){
            textView.setText(charSequence);
        }
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
        logTag();
    }

    public String getClassName() {
        return getClass().getName();
    }

    public void postTask(Runnable task) {
        pendingTasks.add(task);
        logTag();
        scheduleNext();
    }

    public void scheduleRefresh() {
        handler.postDelayed(()->{
            runNextTask();
        }, 100);
        logTag();
    }

    public void initRefreshLayout() {
        refreshLayout = findViewById(R.id.swipeLayout);
        if (refreshLayout != null) {
            logTag();
            // Swipe stays disabled until the first stopRefresh enables it.
            refreshLayout.setEnabled(false);
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light, android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public  void scheduleNext(){

        // An empty queue forces state back to 0, so the next postTask starts a run at once.
        if(pendingTasks.isEmpty()){
            state = 0;
           logTag();
            return;
        }

        // state 1 means a run is already posted or in progress, which keeps the queue to one task
        // at a time.
        if(state == 0){

            state = 1;
            logTag();
            handler.postDelayed(()->{
                runTaskDelayed();
            }, 300);
        }
        logTag();
    }

    public void cancelAnimation(View v){

        if(v!=null && v.getAnimation()!= null){
            logTag();
            v.getAnimation().cancel();
            v.clearAnimation();
        }
    }

    public View getToolbar(){

        View view = findViewById(R.id.ll_toolbar);
        logTag();
        if(view == null){
            // Without an ll_toolbar view, the whole root gets the top padding.
            return rootView;
        }
        return view;
    }

    public void applyTopPadding(View v){

        if(v == null){
            return;
        }

        logTag();
        // With a notch, the padding is the status bar height plus 5 dp, for example 72 px + 15 px
        // at density 3 = 87 px. Without one, it is the navigation bar height.
        int statusBarH = AdHelper.hasNotch(getActivity()) ?AdHelper.getStatusBarHeight(getActivity())+ QfqDensityUtil.dip2px(getContext(), 5.0F):AdHelper.getNavigationBarHeight(getActivity());
        v.setPaddingRelative(v.getPaddingStart(), statusBarH,v.getPaddingEnd(), v.getPaddingBottom());
    }

    public void stopRefresh(){

        if(refreshLayout != null){

            logTag();
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        }
    }

    //是否需要上边内边距
    public boolean needsToolbar(){
        return true;
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorRes) {
        // Resolves the color against the activity theme when attached, and with a null theme
        // otherwise.
        return getResources().getColor(colorRes, getActivity() == null ? null : getActivity().getTheme());
    }

    public static String logTag() {
        return "csy";
    }

    @LayoutRes
    public abstract int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);
}
