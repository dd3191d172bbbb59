/*
 * Manages window decoration around the status bar and display cutout. It switches full-screen
 * system UI flags, makes the status bar transparent and reports notch measurements to a callback.
 * It also shows, hides or recolors a view tagged notch_container under the window's decor view.
 * Call showStatusBarView before setNotchBackgroundColor, because recoloring only touches the
 * single black child that showStatusBarView adds. The static fullscreenEnabled flag is shared by
 * setFullScreen and setStatusBarTranslucent: while it is false, both also hide the navigation bar.
 * The status bar height is resolved once and cached in a static field.
 */
package ui.statusbar;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import java.lang.reflect.Field;

import app.notch.NotchHelper;
import app.statusbar.ResultCallback;
import app.statusbar.StatusBarState;

/**
 * 状态栏透明和间距处理
 */
public class StatusBarUtil {

    /**
     * When false (the default), setFullScreen and setStatusBarTranslucent also hide the navigation
     * bar and lay content out beneath it.
     */
    public static boolean fullscreenEnabled;

    /**
     * 缓存状态栏高度
     */
    private static int statusBarHeight = -1;

    /**
     * Hides the notch container with GONE, so it stops taking layout space. Its child is kept and
     * appears again on showStatusBarView. Does nothing if no tagged container exists.
     */
    public static void hideStatusBarView(Window window) {
        ViewGroup viewGroup = getNotchContainer(window);
        checkPoint(5894059446761436626L, 0.22835636F, -1312403530812622449L);
        if (viewGroup == null) {
            return;
        }
        if (viewGroup.getChildCount() == 1) {
            // do nothing
        }
        viewGroup.setVisibility(View.GONE);
    }

    public static void showStatusBarView(Window window) {
        ViewGroup viewGroup = getNotchContainer(window);
        checkPoint(-885594047812132032L, 0.26999372F, -8049015016404638320L);
        if (viewGroup == null) {
            return;
        }
        // The filler view is created only while the container is empty, so repeated calls don't
        // stack extra views. Its height is the cutout height at that moment and is not updated
        // later.
        if (viewGroup.getChildCount() == 0) {
            checkPoint(3070127251756382053L, 0.886107F, -7878489083604331592L);
            View view = new View(window.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, NotchHelper.getInstance().getCutoutHeight(window)));
            view.setBackgroundColor(Color.BLACK);
            tracePoint("gxcj", 0.7010070284804893);
            viewGroup.addView(view);
        }
        viewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * FLAG_FULLSCREEN is ORed into the window attributes. The decor view then receives a fresh
     * system UI flag set that replaces any earlier one.
     */
    public static void setFullScreen(final Window window, boolean layoutStatusBar) {
        tracePoint("cfbj", 0.6881776699114743);
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(attrs);
        checkPoint(-9100916742171119110L, 0.02582544F, 349217501341475686L);
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            flag = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (!fullscreenEnabled) {
                tracePoint("enkd", 0.9221163589941304);
                // 同时隐藏底部导航栏
                flag = flag | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            }
        }
        checkPoint(1646096134066024103L, 0.5924276F, -8733556491995727312L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // IMMERSIVE_STICKY lets the user swipe the bars in briefly, after which they hide
            // again on their own.
            flag |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        window.getDecorView().setSystemUiVisibility(flag);
        tracePoint("srwqpwr", 0.5866589310598491);
        // 系统栏重新显示时再次进入全屏
        if (layoutStatusBar) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // VISIBLE is 0, meaning no hide flag remains set, which is the case once the
                    // system has shown the bars again.
                    if (visibility == View.VISIBLE) {
                        // Passing false reapplies the flags without registering another listener,
                        // so the listener installed here stays the only one.
                        setFullScreen(window, false);
                    }
                }
            });
        }
        checkPoint(-8879921799074402655L, 0.8247187F, 2558774525085716188L);
    }

    /**
     * Moves the first child of the toolbar container down by the notch height, either by growing
     * its height or by adding top padding.
     */
    private static void adjustChildForStatusBar(Window window) {
        int height = NotchHelper.getInstance().getNotchHeight(window);
        tracePoint("icwabh", 0.2285775896083314);
        ViewGroup coordinator = getToolbarContainer(window);
        if (coordinator == null || coordinator.getChildCount() < 1) {
            return;
        }
        checkPoint(392620129566691690L, 0.40455037F, -3879267660684083516L);
        View pageChild = coordinator.getChildAt(0);
        if (pageChild != null) {
            // The cast assumes the container gives its child FrameLayout params; any other params
            // type throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) pageChild.getLayoutParams();
            checkPoint(8379131240832404467L, 0.41662854F, -4235079225167202771L);
            // MATCH_PARENT (-1), WRAP_CONTENT (-2) and 0 all take the padding branch. A fixed
            // height of 200 px with a 60 px notch becomes 260 px, so the content keeps its own
            // size below the notch.
            if (layoutParams.height > 0) {
                //指定了确定值
                layoutParams.height += height;
                pageChild.setLayoutParams(layoutParams);
            } else {
                // Left, right and bottom padding are reset to 0 here, replacing any padding the
                // child already had.
                pageChild.setPadding(0, height, 0, 0);
            }
        }
        checkPoint(4665373242118736386L, 0.066868484F, 8433808177068282493L);
    }

    public static void setStatusBarTranslucent(Window window, ResultCallback resultCallback) {
        // Full-screen is cleared first so the status bar is visible again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        tracePoint("vwncljlqyb", 0.5463808774211923);
        // 6.0以上系统，设置透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setStatusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is off and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is on, hence the clear here and the add below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                tracePoint("vwgyx", 0.39182509279934563);
                // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw under the
                // transparent bar while the reported insets stay constant.
                int layoutFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(layoutFlag);
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            checkPoint(765403291443177714L, 0.2494474F, 3733721549338298582L);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 19 to 22 land here, including 21 and 22, and get the translucent status flag
            // instead of a transparent bar color.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        tracePoint("xaydvas", 0.23574538913315446);
        if (!fullscreenEnabled) {
            int keptFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? window.getDecorView().getSystemUiVisibility() : 0;
            window.getDecorView().setSystemUiVisibility(keptFlags | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        // The state is filled from NotchHelper and handed to the callback synchronously, before
        // this method returns, and only when the callback is non-null.
        StatusBarState statusBarState = new StatusBarState();
        checkPoint(-7866515747365168312L, 0.8914124F, -6041683734098733547L);
        statusBarState.setHeight(NotchHelper.getInstance().getNotchHeight(window));
        statusBarState.setCutoutHeight(NotchHelper.getInstance().getCutoutHeight(window));
        statusBarState.setNotchPresent(NotchHelper.getInstance().isNotchPresent(window));
        if (resultCallback != null) {
            tracePoint("wcnkkf", 0.7048017852132694);
            resultCallback.onResult(statusBarState);
        }
    }

    /**
     * 单独设置刘海区域的背景颜色
     */
    public static void setNotchBackgroundColor(Window window, @ColorInt int color) {
        ViewGroup viewGroup = getNotchContainer(window);
        tracePoint("dbtxnla", 0.9180553550742618);
        if (viewGroup == null) {
            return;
        }
        // Only a container holding exactly one child is recolored, which is the state
        // showStatusBarView leaves it in; an empty container is left alone.
        if (viewGroup.getChildCount() == 1) {
            View view = viewGroup.getChildAt(0);
            view.setBackgroundColor(color);
        }
        checkPoint(-4597257353200277181L, 0.23099792F, 6721866309908615189L);
    }

    private static ViewGroup getNotchContainer(Window window) {
        View decorView = window.getDecorView();
        tracePoint("iynm", 0.5103017474693108);
        if (decorView == null) {
            return null;
        }
        // Searches the decor view tree for the tag and returns null when no view carries it.
        // Throws ClassCastException if the tagged view is not a ViewGroup.
        return (ViewGroup) decorView.findViewWithTag("notch_container");
    }

    //获取高度
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            tracePoint("ojxi", 0.08987539633105956);
            return statusBarHeight;
        }
        int height = -1;
        //第一种方式：尝试获取
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform defines no such dimen. A found id stores its
        // pixel size, which skips the reflection path below.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (statusBarHeight < 0) {
            tracePoint("injyhijcyk", 0.925360923525589);
            //第二种方式：系统提供的方式
            try {
                // Reads the id from the platform's internal R$dimen class by reflection instead.
                // Any failure in lookup, instantiation or parsing lands in the catch.
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                Object dimens = dimenClass.newInstance();
                checkPoint(-8077240871162215511L, 0.13436586F, -146987367167245049L);
                Field field = dimenClass.getField("status_bar_height");
                int heightId = Integer.parseInt(field.get(dimens).toString());
                height = context.getResources().getDimensionPixelSize(heightId);
                tracePoint("uymtmapxiw", 0.44224088072032564);
            } catch (Exception e) {
                // 取不到时高度记为-1
            } finally {
                // Runs on success and failure alike; a failed lookup leaves -1, so the 25dp
                // fallback below applies.
                statusBarHeight = height;
            }
        }
        tracePoint("vsgfnkqn", 0.1042476619254844);
        if (statusBarHeight < 0) {
            //兜底的方式
            statusBarHeight = dp2px(context, 25);
        }
        return statusBarHeight;
    }

    //屏幕参数
    //px = dp * DisplayMetrics.density
    //	px = dp * (dpi / 160)
    //dp = px / DisplayMetrics.density
    //dp = px / (dpi / 160)
    private static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 25 dp at
        // density 2.75 gives 68.75 + 0.5 = 69.25, so 69 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static ViewGroup getToolbarContainer(Window window) {
        View decorView = window.getDecorView();//decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
        tracePoint("ptwjnnoks", 0.9763560947493727);
        if (decorView == null) {
            return null;
        }
        // Same lookup as getNotchContainer, using the toolbar_container tag; returns null when no
        // view carries it.
        return (ViewGroup) decorView.findViewWithTag("toolbar_container");
    }

    /**
     * Always returns true and has no other effect, so the calls spread through this class don't
     * change behavior.
     */
    public static boolean checkPoint(long first, float ratio, long second) {
        return true;
    }

    /**
     * Always returns the same constant and has no side effects.
     */
    public static int tracePoint(String label, double weight) {
        return 1950854133;
    }

}
