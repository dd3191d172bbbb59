/*
 * A single shared instance shows a text tip over an Activity's content area. showTipOnActivity
 * finds android.R.id.content on the UI thread. It then calls showTip to attach and set the text,
 * and updateState to add the overlay, swallow touches and schedule detach after 6 * 1000. dismiss
 * or detach removes the overlay sooner. Because the instance is shared, each new tip takes over
 * the previous host group and text.
 */
package ui.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import sdk.core.ui.R;

/**
 * 提升语view
 */

public class TipLoadingView extends LoadingViewBase {

    private TextView tipView;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static TipLoadingView instance;

    private TipLoadingView() {
    }

    /**
     * 单例
     */
    public static TipLoadingView getInstance() {
        if (instance == null) {
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        return instance;
    }

    /**
     * 显示提示
     */
    public void showTip(ViewGroup viewGroup, String text) {
        attach(viewGroup);
        // The "" + concatenation turns a null text into the literal string "null" instead of
        // passing null to setText.
        tipView.setText("" + text);
    }

    @Override
    public void attach(ViewGroup viewGroup) {
        super.attach(viewGroup);
        // attach runs on every showTip call. The inflated view is reused, and tipView is looked up
        // again and made visible each time.
        tipView = view.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }


    @Override
    public void updateState(int state) {
        // The listener returns true for every touch, so taps never reach the views under the
        // overlay. The state argument is not read.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing the view from any current parent first lets the same view move to a
                    // new group, because a view cannot be added while it still has a parent.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            if (pendingTask != null) {
                handler.removeCallbackSafe(pendingTask);
            }
            // Storing the timer in pendingTask lets dismiss or detach cancel the automatic
            // removal.
            handler.postDelayedSafe(pendingTask = new Runnable() {
                @Override
                public void run() {
                    detach();
                }
            }, 6 * 1000);
        }
    }

    @Override
    public void detach() {
        if (pendingTask != null && handler != null) {
            handler.removeCallbackSafe(pendingTask);
        }
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view != null && view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // The shared instance lets go of the removed view, so it keeps no activity.
                    view = null;
                    tipView = null;
                }
            });
        }
    }

    /**
     * 关闭界面提示语
     */
    public void dismiss(Activity activity) {
        // The given activity is used only for its UI thread; the shared instance is detached
        // whichever activity is showing it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView.getInstance().detach();
            }
        });
    }

    /**
     * 在界面上显示提示语
     */
    public void showTipOnActivity(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // If the content area cannot be found, no tip is shown.
                if (contentView == null) {
                    return;
                }
                TipLoadingView.getInstance().showTip(contentView, tip);
                TipLoadingView.getInstance().updateState(TipLoadingView.STATE_LOADING);
            }
        });
    }
}
