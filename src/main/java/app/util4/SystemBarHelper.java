/*
 * Keeps an Activity's content above the soft keyboard by shrinking the content view's height when
 * the visible window frame gets smaller. attach takes the first child of android.R.id.content and
 * registers a global layout listener on it. Each layout pass calls onLayoutChanged, which compares
 * the visible frame with the container's height and sets the child's layout height. detach removes
 * the listener. The bar-size helpers read dimensions from the framework's own dimen resources.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class SystemBarHelper {

    private static final String NAV_BAR_HEIGHT_KEY = "navigation_bar_height";
    private static final String NAV_BAR_WIDTH_KEY = "navigation_bar_width";
    private static final String STATUS_BAR_HEIGHT_KEY = "status_bar_height";

    /**
     * Stays null when the content container has no child, and then no listener is registered.
     */
    private View contentView;

    private FrameLayout.LayoutParams layoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Holds the last visible height seen, so layout passes with an unchanged frame do nothing. It
     * starts at 0, so a first pass with a non-zero height always runs.
     */
    private int lastVisibleHeight = 0;
    private int pendingHeight = 0;
    private int statusBarHeight = 0;

    /**
     * Needs setContentView to have run first, because it reads the content container's first
     * child.
     */
    private SystemBarHelper(Activity activity) {
        statusBarHeight = getStatusBarHeight(activity);

        // 获取 android.R.id.content
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (null != content && content.getChildCount() > 0) {
            contentView = content.getChildAt(0);
        }

        if (null == contentView) {
            return;
        }

        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        layoutListener = () -> onLayoutChanged(content, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static SystemBarHelper attach(Activity activity) {
        return new SystemBarHelper(activity);
    }

    private void setLayoutHeight(int height) {
        // Skips requestLayout when the height is already set, so the listener does not set off a
        // chain of layout passes.
        if (layoutParams.height != height) {
            layoutParams.height = height;
            contentView.requestLayout();
        }
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void onLayoutChanged(FrameLayout rootView, Activity activity) {
        //一开始allDisplayHeight == displayHeight，软键盘弹起contentViewVisibleHeight会变小
        int allDisplayHeight = rootView.getRootView().getHeight();
        int displayHeight = rootView.getHeight();

        // 获取 contentView 可用的高度
        int contentViewVisibleHeight = getVisibleHeight();
        // Returns early when nothing changed, because setting the height itself causes further
        // layout passes.
        if (contentViewVisibleHeight == lastVisibleHeight) {
            return;
        }
        lastVisibleHeight = contentViewVisibleHeight;

        // 软键盘占用的高度
        int softKeyboardHeight = displayHeight - contentViewVisibleHeight;
        // In multi-window mode any positive difference counts as a keyboard, with no
        // quarter-height threshold.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            if (softKeyboardHeight > 0) {
                // 分屏化模式下，显示软键盘
                setLayoutHeight(displayHeight - softKeyboardHeight);
            } else {
                // 分屏模式下，隐藏软键盘
                setLayoutHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            }

        } else if (softKeyboardHeight > displayHeight / 4) {
            // 非分屏化模式，判断软键盘占用高度是否大于屏幕的 1/4，是认为显示键盘
            // 小于释放键盘
            // 当输入软键盘占据大半个屏幕时，就会引起误判
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 非分屏化模式，Android 4.4 及以上
                // 可用高度需要添加一个【状态栏】高度
                setLayoutHeight(displayHeight - softKeyboardHeight + statusBarHeight);

            } else {
                // 非分屏化模式， Android 4.4 以下
                setLayoutHeight(displayHeight - softKeyboardHeight);
            }

        } else {
            // 未显示软键盘，恢复为填满父布局
            setLayoutHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Removing the listener ends the height updates. Until then the listener keeps references to
     * the activity and the content container. Errors during removal are ignored.
     */
    public void detach() {
        try {
            if (null != layoutListener && null != contentView && null != contentView.getViewTreeObserver()) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Height in pixels from the framework dimen, or 0 when hasNavigationBar finds no gap between
     * the real and usable display sizes.
     */
    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenByName(activity, NAV_BAR_HEIGHT_KEY);
        }
        return 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimenByName(activity, NAV_BAR_WIDTH_KEY);
        }
        return 0;
    }

    private static int getStatusBarHeight(Activity activity) {
        return getDimenByName(activity, STATUS_BAR_HEIGHT_KEY);
    }

    /**
     * Looks the name up in the framework "android" package. An unknown name gives id 0, and
     * getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private static int getDimenByName(Context context, String name) {
        int resourceId = context.getResources().getIdentifier(name, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Compares the real display size with the size the app can use, and treats a gap in either
     * width or height as a navigation bar. Below KitKat the real metrics are never read, so the
     * totals stay 0 and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(displayMetrics);
        }
        int totalHeight = displayMetrics.heightPixels;
        int totalWidth = displayMetrics.widthPixels;

        displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int contentHeight = displayMetrics.heightPixels;
        int contentWidth = displayMetrics.widthPixels;

        return totalWidth - contentWidth > 0 || totalHeight - contentHeight > 0;
    }

}
