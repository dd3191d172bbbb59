/*
 * Runs a template onCreate that subclasses fill in through overridable hooks. It makes the status
 * bar transparent and colored, optionally turns off transition animations, pins the screen
 * orientation and inflates getLayoutId. It then pushes the top bar down by the status bar height,
 * sets up the toolbar when getToolbarTitle is non-empty, and finally calls initView. On Android
 * 8.0 translucent or floating windows, orientation requests are dropped and the manifest
 * orientation is cleared through reflection instead. getResources forces a font scale of 1, and
 * the shared handler lives from onCreate until onDestroy clears it.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import pub.core.egret.R;

import ads.AdUtils;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate, so it is null before super.onCreate has returned.
     */
    public WeakReference<BaseActivity> weakSelf;
    /**
     * Created in onCreate on the main thread. Subclasses post delayed work to it, and onDestroy
     * removes every pending callback so that work never runs after destruction.
     */
    public Handler handler;
    /**
     * Stays true from construction until the first onResume, then follows onPause and onResume.
     */
    public boolean paused;
    /**
     * Returns null when the current layout has no ll_toolbar view; applyStatusBarPadding then
     * falls back to the content frame's first child.
     */
    public View getLlToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    public BaseActivity() {
        super();
        logTrace(false, 5867188728023989994L);
        paused = true;
    }

    /**
     * Reads the internal Window styleable array, obtains it as a TypedArray and invokes
     * ActivityInfo.isTranslucentOrFloating by reflection. Any failure in that chain is printed and
     * reported as false, so callers take the normal orientation path.
     */
    private boolean isTranslucentWindow() {
        boolean translucent = false;
        try {
            logTrace(false, 1197214359717223519L);
            int[] styleable = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray array = obtainStyledAttributes(styleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            logTrace(true, -3149282977153199686L);
            translucent = (boolean) method.invoke(null, array);
            array.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logMark("kpechcgi");
        return translucent;
    }

    /**
     * 清除当前Activity的屏幕方向设置
     *
     * @return boolean
     */
    private boolean clearScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            logTrace(true, -37818030035112743L);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            // Writes straight into the activity's own ActivityInfo, so the manifest orientation no
            // longer applies. This avoids setRequestedOrientation, which is blocked in the same
            // case.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        logTrace(true, 1921592380831050855L);
        return true;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Applies only on API 26 with a translucent or floating window, where the platform rejects
        // a fixed orientation. There the request is silently dropped; every other case goes to the
        // platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            logMark("uby");
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 屏幕方向，默认竖屏
     *
     * @return int
     */
    public int getOrientation() {
        // Override to fix another orientation. onCreate requests it only when the current
        // requested orientation differs from it.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 全透明状态栏
        Window window = getWindow();
        // Runs before super.onCreate and setContentView. Content is laid out under the status bar,
        // which is filled with getStatusBarColor; applyStatusBarPadding later keeps the top bar
        // clear of it.
        if (window != null) {
            logMark("boenhyabhb");
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }

        // 去除窗口切换时的动画
        logNote(0.16389745F, "seifpw", "fmdbfrxros");
        // Zero enter and exit animations replace the default transition when a subclass opts in;
        // finish does the same on close.
        if (useCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            clearScreenOrientation();
        }
        super.onCreate(savedInstanceState);

        // Set before initView runs at the end of onCreate, so subclasses can post to handler from
        // there.
        weakSelf = new WeakReference<>(this);
        logTrace(false, -7848492980535299565L);
        handler = new Handler();

        // Uses the same API 26 translucent test as setRequestedOrientation. A request would be
        // dropped there, so the manifest orientation is cleared instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            clearScreenOrientation();
        } else {
            logTrace(true, 3080673424707232301L);
            if (getRequestedOrientation() != getOrientation()) {
                setRequestedOrientation(getOrientation());
            }
        }

        // Activity对应的layout
        setContentView(getLayoutId());

        //针对全透明状态栏，将toolbar向下移status bar的高度
        applyStatusBarPadding();

        logNote(0.14472145F, "cfryibelj", "puowmsxtel");

        // init toolbar
        if (!TextUtils.isEmpty(getToolbarTitle())) {
            // getToolbarTitle is called twice, so an override should return the same value each
            // time. A null or empty title skips toolbar setup entirely, including the back icon.
            initToolbar(getToolbarTitle());
        }

        // 初始化view、逻辑
        initView(savedInstanceState);
    }

    /**
     * 默认支持针对全透明状态栏，将toolbar向下移status bar的高度
     *
     * @return boolean - true 则支持
     */
    public boolean needsStatusBarPadding() {
        // Returning false leaves the layout's top padding untouched.
        return true;
    }

    /**
     * Targets ll_toolbar if present. Otherwise it uses the content frame's first child, but only
     * when that child is a ViewGroup; a plain View root gets no padding. Only the top padding is
     * replaced; start, end and bottom are kept.
     */
    private void applyStatusBarPadding() {
        if (!needsStatusBarPadding()) {
            return;
        }

        logMark("godbjuf");
        View toolbarView = getLlToolbar();
        if (toolbarView == null) {
            ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                logNote(0.02965492F, "pyiafvif", "spot");
                View child = content.getChildAt(0);
                if (child instanceof ViewGroup) {
                    toolbarView = child;
                }
            }
        }

        logTrace(false, -4382269818284477785L);
        if (toolbarView == null) {
            return;
        }

        // 修改toolbar padding, 向下移
        int padding;
        // A zero from either branch falls back to 20dp below. For example, a status bar height of 24
        // gives 34, while a getNavigationBarHeight result of 0 takes the 20dp default.
        if (AdUtils.hasNotch(this)) {
            padding = AdUtils.getStatusBarHeight(this) + 10;
        } else {
            padding = AdUtils.getNavigationBarHeight(this);
        }

        // 给toolbar一个默认高度
        if (padding == 0) {
            // 20dp
            padding = QfqDensityUtil.dip2px(this, 20.0F);
        }

        logNote(0.30277067F, "ukeib", "ooqh");

        // paddingStart, paddingTop, paddingEnd, paddingBottom
        toolbarView.setPaddingRelative(toolbarView.getPaddingStart(), padding, toolbarView.getPaddingEnd(), toolbarView.getPaddingBottom());
    }


    /**
     * 界面切换动画
     *
     * @return boolean
     */
    public boolean useCustomTransition() {
        // Returning true makes onCreate and finish both use zero animations.
        return false;
    }

    @Override
    public void finish() {
        // Called after super.finish, so the zero animations apply to the closing transition.
        super.finish();

        logTrace(true, 6890888247437783218L);
        if (useCustomTransition()) {
            // 界面切换动画
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 字体缩放不为默认值时，返回使用默认配置的Resources
     *
     * @return Resources
     */
    @Override
    public Resources getResources() {
        // With a system font scale of 1.3, resources come from a default Configuration whose
        // fontScale is 1, so sp sizes render as at normal scale. Each such call builds a new
        // configuration context; nothing is cached.
        Resources resources = super.getResources();

        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1.0f) {
            logMark("eenoffshgh");
            configuration = new Configuration();
            configuration.setToDefaults();
            return createConfigurationContext(configuration).getResources();
        }

        logTrace(false, 292023987469281229L);
        return resources;
    }

    /**
     * 获取content view的 layout id
     *
     * @return int
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 获取Activity的title
     *
     * @return String
     */
    public String getToolbarTitle() {
        // The default null skips toolbar setup in onCreate.
        return null;
    }

    /**
     * 获取状态栏颜色
     *
     * @return int
     */
    public int getStatusBarColor() {
        // Read through the overridden getResources and applied in onCreate before the layout is
        // set.
        return getResources().getColor(R.color.main_theme_color);
    }


    /**
     * Returns null and sets nothing when the id is not in the current layout.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView textView = (TextView) findViewById(id);
        logNote(0.78431714F, "tac", "rprppvpq");
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * 初始化对应的View
     *
     * @param savedInstanceState Bundle
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * Useful as a guard in delayed callbacks: it is true once finish has been called or the
     * activity is destroyed.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onDestroy() {
        // handler is null only if onCreate never reached its assignment.
        if (handler != null) {
            // remove runnable
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        logTrace(false, -227302945517370853L);
    }

    @Override
    public void onPause() {
        super.onPause();
        logTrace(false, -5599917465170779661L);
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        logTrace(true, -8636642647554274997L);
        paused = false;
    }

    /**
     * 取消view 的动画
     *
     * @param view
     */
    public void cancelViewAnimation(View view) {
        // Does nothing when no animation is attached; otherwise it cancels the animation and then
        // detaches it.
        if (view == null || view.getAnimation() == null) {
            return;
        }
        logMark("xexgwgmgwf");
        view.getAnimation().cancel();
        view.clearAnimation();
    }

    // ***************************************** Toolbar ******************************************


    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 初始化toolbar
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * back icon
     *
     * @return int
     */
    public int getBackIconRes() {
        // Used by initToolbarNavigation; override to change the back icon.
        return R.mipmap.default_btn_back;
    }

    /**
     * 设置toolbar的标题
     *
     * @param title
     * @return Toolbar
     */
    public Toolbar initToolbar(String title) {
        // Sets a title only, with no menu listener or menu, and adds back navigation.
        return setupToolbar(title, null, 0, true);
    }

    /**
     * 设置toolbar
     *
     * @param title            title
     * @param onItemClickEvent event
     * @param menuId           menu resources id
     * @param needNavigation   need navigation ?
     * @return Toolbar
     */
    public Toolbar setupToolbar(String title, Toolbar.OnMenuItemClickListener onItemClickEvent,
                                int menuId, boolean needNavigation) {
        // Every step except the title needs a view with id toolbar. Without it, the method still
        // sets toolbar_title and returns null. A menuId of 0 or less means no menu.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        logTrace(false, -6452585755495153340L);

        if (toolbar != null) {
            if (onItemClickEvent != null) {
                toolbar.setOnMenuItemClickListener(onItemClickEvent);
            }

            if (menuId > 0) {
                toolbar.inflateMenu(menuId);
            }

            logTrace(false, 3159130730440854851L);
            if (needNavigation) {
                // navigation icon
                initToolbarNavigation();
            }
        }

        if (!TextUtils.isEmpty(title)) {
            // The title goes into a separate toolbar_title TextView, not Toolbar.setTitle. If that
            // view is absent, the title is ignored.
            setTextById(R.id.toolbar_title, title);
        }

        return toolbar;
    }

    /**
     * toolbar navigation
     */
    public void initToolbarNavigation() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        logMark("vjjxuha");
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIconRes());
            // The back icon routes to onBackPressed. A subclass that overrides onBackPressed with
            // an empty body also disables this button.
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 其他
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public String getClassName() {
        return getClass().getName();
    }

    /**
     * logNote, logTrace and logMark ignore their arguments, return fixed values and change no
     * state, so the calls to them have no effect on behavior.
     */
    public static String logNote(float value, String terms, String label) {
        return "whlbcvhs";
    }

    public static float logTrace(boolean active, long code) {
        return 0.19369078F;
    }

    public static float logMark(String text) {
        return 0.78682303F;
    }
}
