/*
 * Keeps an activity's main content view above the soft keyboard by resizing it whenever the
 * window's visible area changes. attach() builds an instance that reads the status bar height,
 * takes the first child of the android.R.id.content container and registers a global layout
 * listener on it. On each layout pass the listener measures the visible display frame and sets
 * that child's layout-params height. detach() removes the listener; until then the instance keeps
 * receiving callbacks for as long as the view tree lives. The navigation bar helpers read
 * framework dimensions the same way as the status bar lookup.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class WindowInsetsAdjuster {
    private static final String NAVIGATION_BAR_HEIGHT_KEY = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_KEY = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";
    private FrameLayout.LayoutParams contentParams;
    private View contentView;
    /**
     * Visible frame height seen on the previous layout pass; it starts at 0 so the first pass
     * always runs the adjustment.
     */
    private int lastVisibleHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private int navigationBarHeight;
    private int statusBarHeight;



    /**
     * 优化主窗口的大小
     * @param activity current activity
     */
    private WindowInsetsAdjuster(final Activity activity) {
        this.lastVisibleHeight = 0;
        this.navigationBarHeight = 0;
        this.statusBarHeight = getStatusBarHeight(activity);
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        // With no child there is nothing to resize. contentParams and layoutListener stay null, so
        // no listener is registered and detach() does nothing.
        if (this.contentView == null) {
            return;
        }
        this.contentParams = (FrameLayout.LayoutParams) this.contentView.getLayoutParams();
        // The lambda captures the container rather than the child, so contentHeight measures the
        // full area, not the child that has already been shrunk.
        this.layoutListener = () -> adjustContentHeight(content, activity);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }


    public void detach() {
        try {
            if (this.layoutListener != null && this.contentView != null && this.contentView.getViewTreeObserver() != null) {
                this.contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 保证视窗不被输入法遮挡
     * @param content FrameLayout容器view
     * @param activity activity
     */
    private void adjustContentHeight(final FrameLayout content, final Activity activity) {
        final int contentHeight = content.getHeight();
        final int windowHeight = content.getRootView().getHeight();
        final int visibleHeight = getVisibleHeight();
        // Global layout also fires for the layout that setContentHeight itself requests. Comparing
        // with the last visible height skips passes where nothing changed.
        if (visibleHeight != this.lastVisibleHeight) {
            this.lastVisibleHeight = visibleHeight;
            // Example: a 2000 px container with a 1200 px visible frame gives an 800 px gap.
            final int keyboardHeight = contentHeight - visibleHeight;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !activity.isInMultiWindowMode()) {
                // A gap larger than a quarter of the container counts as a keyboard. With 2000 px
                // the threshold is 500, so the 800 px gap shrinks the view. Smaller gaps restore
                // match-parent.
                if (keyboardHeight > contentHeight / 4) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Adds the status bar height to the visible height. With a 60 px status
                        // bar the example gives 2000 - 800 + 60 = 1260.
                        this.setContentHeight(contentHeight - keyboardHeight + this.statusBarHeight);
                    } else {
                        this.setContentHeight(contentHeight - keyboardHeight);
                    }
                } else {
                    this.setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            }
            else if (keyboardHeight > 0) {
                this.setContentHeight(contentHeight - keyboardHeight);
            } else {
                this.setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /**
     * contentView的显示高度
     * @return 内页的高度
     */
    private int getVisibleHeight() {
        Rect r = new Rect();
        // Fills r with the window area not covered by system decorations such as the keyboard, in
        // screen pixels.
        this.contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom- r.top;
    }

    /**
     * contentView的显示宽度
     * @return 内页的宽度
     */
    private int getVisibleWidth() {
        Rect r = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    public static WindowInsetsAdjuster attach(final Activity activity) {
        return new WindowInsetsAdjuster(activity);
    }

    /**
     * 状态栏的高度
     * @param context 上下文
     * @return 状态栏高度
     */
    private static int getStatusBarHeight(final Activity context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * 导航栏的高度
     * @param context 上下文
     * @return 导航栏高度
     */
    private static int getNavigationBarHeight(final Activity context) {
        int height = 0;
        if (hasNavigationBar(context)) {
            height = getSystemDimen(context, "navigation_bar_height");
        }
        return height;
    }

    /**
     * 导航栏的宽度
     * @param context 上下文
     * @return 导航栏宽度
     */
    private static int getNavigationBarWidth(final Activity context) {
        int height = 0;
        if (hasNavigationBar(context)) {
            height = getSystemDimen(context, "navigation_bar_width");
        }
        return height;
    }

    /**
     * 按名称取系统dimen资源的像素值
     * @param context 上下文
     * @return 像素值
     */
    private static int getSystemDimen(final Context context, final String key) {
        // Looks up the framework's own dimen resource by name. Nothing here catches a failed
        // lookup, so any such failure reaches the caller.
        final int resourceId = context.getResources().getIdentifier(key, "dimen", "android");
        final int keyHeight = context.getResources().getDimensionPixelSize(resourceId);
        return keyHeight;
    }

    /**
     * 检查有无导航栏
     * @param context 上下文
     * @return boolean
     */
    private static boolean hasNavigationBar(final Activity context) {
        final Display defaultDisplay = context.getWindowManager().getDefaultDisplay();
        final DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 19 realDisplayMetrics keeps its zero defaults, so both differences are
        // negative and the method returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            defaultDisplay.getRealMetrics(realDisplayMetrics);
        }
        final int realHeight = realDisplayMetrics.heightPixels;
        final int realWidth = realDisplayMetrics.widthPixels;
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        final int displayHeight = displayMetrics.heightPixels;
        final int displayWidth = displayMetrics.widthPixels;
        // Reports a bar when the physical display exceeds the usable area in either direction,
        // e.g. real height 2340 against usable 2210.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
    }

    private void setContentHeight(int height) {
        // Skipping unchanged heights avoids a requestLayout, which would trigger another global
        // layout callback.
        if (this.contentParams.height != height) {
            this.contentParams.height = height;
            this.contentView.requestLayout();
        }
    }

    /**
     * Ignores its argument and returns the same constant on every call.
     */
    public static long noOpLong(double d) {
        return 8589884793521375250L;
    }

}
