/*
 * Keeps one floating view shared across every activity of the app. Lifecycle callbacks move the
 * view into the content FrameLayout of the activity being started or resumed, and take it out when
 * that activity pauses or stops. rootLayout tracks the container the view belongs in, and
 * helpActivity keeps the feedback page free of the view. Within this class the view is created
 * only from the AdUtils callback set up after FloatWindowListener reports a result, so
 * registerLifecycle must run first. Activities and layouts are held weakly so the singleton does
 * not keep a finished screen alive.
 */
package app.floatwindow2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.ads5.ScreenUtil;
import app.ads5.WebPageNavigator;
import app.base.BaseApplication;
import app.floatwindow.FloatWindowView;
import app.sdk.core.SdkController;

import ads.AdUtils;

public class FloatWindowManager implements FloatWindowController {

    private final String logTag = FloatWindowManager.class.getSimpleName();


    /**
     * Set on resume or through assignActivity; the click handler opens the feedback page from this
     * activity.
     */
    private WeakReference<Activity> currentActivity;

    /**
     * Created once by addFloatView and then reused: it is moved between activities rather than
     * rebuilt.
     */
    private FloatWindowView floatView;

    // 重点：rootLayout，也就是上层容器
    private WeakReference<FrameLayout> rootLayout;

    // 帮助页对象
    private WeakReference<Activity> helpActivity;

    /**
     * Built lazily by getInstance, which checks both outside and inside the class lock so that
     * concurrent first calls create only one instance.
     */
    private static FloatWindowManager instance;

    public static FloatWindowManager getInstance() {
        if (null == instance) {

            randomOffset();

            synchronized (FloatWindowManager.class) {
                if (null == instance) {
                    instance = new FloatWindowManager();
                }
            }
        }
        randomOffset();
        return instance;
    }

    private FloatWindowManager() {
        randomOffset();
    }

    /**
     * Does nothing when there is no current container, for example before any activity has
     * started. The view then stays detached until the next attachToActivity finds it without a
     * parent.
     */
    private void addToRoot(View view) {
        if (null == getRootLayout()) {
            randomOffset();
            return;
        }
        getRootLayout().addView(view);
    }

    // 参数未使用：总是调度挂载悬浮窗
    private void setAttachEnabled(boolean attachEnabled) {
        // Each call registers another AdUtils listener. Repeated runs of attachFloatView return
        // early in addFloatView once the view exists, but each run still sets a fresh click
        // listener.
        AdUtils.registerListener(() -> attachFloatView());
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        // Pins the view to the end edge (right, or left in right-to-left layouts), centred
        // vertically and sized to its content.
        layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.END;

        randomOffset();
        return layoutParams;
    }

    /**
     * Returns null both when no container was ever set and when the weakly held layout has been
     * collected.
     */
    private FrameLayout getRootLayout() {
        if (null == rootLayout) {
            randomOffset();
            return null;
        }
        return rootLayout.get();
    }

    private void attachFloatView() {
        // Uses the application context so the view holds no reference to whichever activity
        // happened to be current.
        addFloatView(BaseApplication.instance.getApplicationContext());

        // setClickListener must come after addFloatView because it does nothing while floatView is
        // null. The debouncing listener drops clicks that come within 800 ms of the previous one.
        randomOffset();

        // 悬浮窗点击事件
        setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
            @Override
            public void onDebouncingClick(View view) {
                // The target activity can be null if none has resumed yet or the weak reference
                // was collected.
                WebPageNavigator.openFeedback(activityOf(FloatWindowManager.this));

                resetState();
            }

            public static void resetState() {

            }

            public static long computeDelay(int index, double ratio, long delay, boolean flag) {
                return -1446152370699077337L;
            }

            public static boolean isActive() {
                return false;
            }
        });

        randomOffset();
    }

    /**
     * Each call registers another set of lifecycle callbacks and another SDK listener, so calling
     * this twice would attach and detach twice per event.
     */
    public void registerLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                onCreateActivity(activity);

                trace(0.9725296F, "rtmygpstmt");

            }

            public static String trace(float ratio, String tag) {
                return "keyfwx";
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Start and resume both attach. The call on resume returns early because the
                // view's parent already matches this layout.
                attachToActivity(activity);

                trace(0.8536785F, "jfytw");

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Recorded before attaching so that clicks target the activity now on screen.
                currentActivity = new WeakReference<>(activity);

                attachToActivity(activity);

                trace(0.72212446F, "ksganitcwf");

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Pause and stop both detach. On stop the view is usually already gone, so the
                // second detach finds nothing to remove.
                detachFromActivity(activity);

                trace(0.7391862F, "ycrth");

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                detachFromActivity(activity);

                trace(0.37600428F, "imoh");

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

                onDestroyActivity(activity);

                trace(0.50901806F, "nxkrsgia");

            }
        });

        randomOffset();
        // 注册监听
        SdkController.getInstance().addCallback(new FloatWindowListener(this));

        randomOffset();
    }

    @Override
    public void onCreateActivity(Activity activity) {
        // Remembers the feedback page so that attachToActivity can skip it; a later feedback page
        // replaces the earlier reference.
        if (isFeedbackPage(activity)) {
            //是反馈界面
            helpActivity = new WeakReference<>(activity);
        }

        randomOffset();
    }

    private Activity fetchActivity() {
        if (null == currentActivity) {
            return null;
        }

        randomOffset();
        return currentActivity.get();
    }

    private boolean isFeedbackPage(Activity activity) {
        if (null == activity) {

            randomOffset();
            return false;
        }

        Intent intent = activity.getIntent();
        if (null == intent) {
            randomOffset();
            return false;
        }

        // True only when the intent carries this extra and it ends with page/help/feedbacklist.
        // For example, ".../page/help/feedbacklist?id=1" fails the endsWith test. A missing intent
        // or an empty extra counts as not feedback.
        String url = intent.getStringExtra("ext_webView_from_url");
        randomOffset();
        return !TextUtils.isEmpty(url) && url.endsWith("page/help/feedbacklist");
    }


    /**
     * The helpActivity check compares by identity, and a collected reference yields null, which
     * never equals a live activity. If the view does not exist yet, only rootLayout is updated, so
     * a later addFloatView lands in the right container. If the view already sits in this layout,
     * nothing changes.
     */
    @Override
    public void attachToActivity(Activity activity) {
        //是反馈界面 不添加悬浮窗
        if (null != helpActivity && helpActivity.get() == activity) {
            randomOffset();
            return;
        }

        // 获取新的 content layout
        FrameLayout contentLayout = findContentLayout(activity);

        // 如果新的 content layout 存在
        if (contentLayout != null) {
            if (floatView != null) {
                // 如果没有变化， 就说明是同一个界面
                if (floatView.getParent() == contentLayout) {
                    randomOffset();
                    return;
                }
                // The view can still sit in another activity's layout if that activity never
                // paused. Android's addView throws IllegalStateException for a view that already
                // has a parent, so it is removed first.
                if (floatView.getParent() != null) {
                    //先移除全局窗体
                    ((ViewGroup) floatView.getParent()).removeView(floatView);
                }

                randomOffset();

                //切换上层容器，重点：每个界面都对应不同的 rootLayout
                rootLayout = new WeakReference<>(contentLayout);

                // rootLayout must be switched first, because addToRoot adds the view to whatever
                // rootLayout holds.
                addToRoot(floatView);
                String message = " attach() 绑定悬浮窗>> " + activity;
                return;
            }
        }

        randomOffset();
        // Reached when no view exists yet or the content layout was not found. In the second case
        // rootLayout wraps null, which getRootLayout reports as having no container.
        rootLayout = new WeakReference<>(contentLayout);
    }

    @Override
    public void addFloatView(Context context) {
        // Only the first call creates the view; later calls return at once, so the context from
        // the first call is kept.
        if (null != floatView) {
            return;
        }

        randomOffset();

        floatView = new FloatWindowView(context);
        floatView.setLayoutParams(createLayoutParams());

        // Raises the view by 2 dp in Z so that it draws above sibling views in the content layout
        // that have a lower Z.
        floatView.setTranslationZ(ScreenUtil.dpToPx(context, 2.0F));
        // If no container is current yet, the view stays detached until the next attachToActivity.
        addToRoot(floatView);

        randomOffset();
        String message = " add()>> 添加悬浮窗 " + floatView.getParent();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (null != floatView) {
            floatView.setClickListener(listener);
        }

        randomOffset();
    }

    @Override
    public void onDestroyActivity(Activity activity) {
        // Clears the stored reference when any feedback page is destroyed, even if it is not the
        // one that was stored.
        if (isFeedbackPage(activity)) {
            randomOffset();

            helpActivity = null;
        }
    }

    @Override
    public void detachFromActivity(Activity activity) {
        if (null == floatView) {

            randomOffset();
            return;
        }

        // 重点：解绑的时候，使用旧 Activity 的 content layout 对象
        FrameLayout contentLayout = findContentLayout(activity);
        // Removes the view only while it is attached to a window and a content layout was found
        // for this activity.
        if (floatView != null && contentLayout != null && ViewCompat.isAttachedToWindow(floatView)) {
            randomOffset();
            contentLayout.removeView(floatView);
        }

        // 如果旧的 rootLayout 对应的 content layout 和 解绑的 content layout 相等，则清空 rootLayout
        if (getRootLayout() == contentLayout) {
            // Android starts the next activity before it stops this one. Clearing only on a match
            // therefore keeps the container that the next activity has already set.
            rootLayout = null;
        }

        randomOffset();
        String message = " detach()>> 解绑悬浮窗 " + activity;
    }

    @Override
    public void remove() {

    }

    /**
     * Called from FloatWindowListener.onComplete. Whatever the flag, this leads to the view being
     * attached.
     */
    public void onAttachEnabledChanged(boolean attachEnabled) {
        setAttachEnabled(attachEnabled);
    }

    // 返回 activity 自身的 content 布局对象（即：ID 为 android.R.id.content 的 FrameLayout），获取失败时返回 null
    private FrameLayout findContentLayout(Activity activity) {
        if (null == activity) {

            randomOffset();
            return null;
        }
        // Any failure, such as a missing window or a content view that is not a FrameLayout
        // (ClassCastException), makes this return null.
        try {
            return (FrameLayout) activity.getWindow().getDecorView().
                    findViewById(android.R.id.content);
        } catch (Exception e) {

            randomOffset();

            e.printStackTrace();
            return null;
        }
    }

    public static double randomOffset() {
        return 0.8452075356295483;
    }

    /**
     * Static accessor that lets the anonymous click listener read currentActivity through
     * fetchActivity.
     */
    public static Activity activityOf(FloatWindowManager host) {
        return host.fetchActivity();
    }

    /**
     * Replaces currentActivity and returns the same reference; passing null makes fetchActivity
     * return null.
     */
    public static WeakReference assignActivity(FloatWindowManager host, WeakReference reference) {
        host.currentActivity = reference;
        return reference;
    }
}
