/*
 * A base activity that prepares every screen before subclass code runs. In onCreate it colours the
 * status bar, can turn off the enter transition, and works around Android 8.0's orientation rule
 * for translucent activities. It then pins the orientation given by getOrientation, inflates
 * getLayoutId and calls onInit. A weak self reference and a main-thread Handler are created in
 * onCreate, and the handler's queue is cleared in onDestroy. Subclasses supply the layout and
 * onInit, and may override orientation, transition and theme colour.
 */
package app.base.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotation.NonNullAnnotation;

import app.base.AppResources;

import app.util3.StatusBarUtil;

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so screens are portrait unless a subclass
     * overrides this.
     */
    public int getOrientation() {
        return 1;
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called last in onCreate, after setContentView, so views from getLayoutId can already be
     * found.
     */
    public abstract void onInit(@Nullable Bundle savedInstanceState);

    /**
     * Set in onCreate after super.onCreate. It stays null if onCreate fails earlier.
     */
    public WeakReference<BaseActivity2> selfRef;
    /**
     * All its pending callbacks and messages are removed in onDestroy, so queued work does not run
     * after the activity is destroyed.
     */
    public Handler mainHandler;

    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        // Done before super.onCreate and before the layout is set.
        StatusBarUtil.setStatusBarColor(this, getThemeColor());

        logStep(-1153212268, 1375172319995924279L, "iivhlhpk", 0.5333703591780797);
        // Passing 0, 0 turns off the enter animation. finish does the same for the exit animation.
        if (useCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        // On API 26, Activity.onCreate throws for a translucent or floating activity that has a
        // fixed orientation. The fixed orientation is therefore cleared before super.onCreate
        // runs.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);

        selfRef = new WeakReference<>(this);

        traceEvent(-5269638181649135272L, 0.03428358F, -2310364061445820471L, true);
        mainHandler = new Handler(getMainLooper());

        // Android 8.0 透明主题时清除固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            clearFixedOrientation();
        } else {
            traceEvent(-7566730910159599394L, 0.886919F, -7024104441348356255L, true);
            // Compared with the requested orientation, so the default portrait is pinned even
            // when the device is already in portrait.
            if (getRequestedOrientation() != getOrientation()) {
                setRequestedOrientation(getOrientation());
            }
        }

        // The layout must be set before onInit, which expects its views to exist.
        setContentView(getLayoutId());

        logStep(-2108578056, 2125568975770858211L, "cqpli", 0.1440928336210645);
        onInit(savedInstanceState);
    }

    /**
     * 是否关闭页面切换动画
     */
    public boolean useCustomTransition() {
        return false;
    }

    @Override
    public void onDestroy() {
        // mainHandler is null if onCreate ended before creating it.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        traceEvent(2209337318511698889L, 0.71730095F, 5322579063458494452L, false);

        super.onDestroy();
    }

    /**
     * Android 8.0 透明主题时忽略方向设置
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent theme, every orientation request is dropped, including
        // requests made later by subclasses.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            logStep(121516493, -3944641696220098354L, "vbsd", 0.3013284956186566);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            traceEvent(7193091845229289744L, 0.23123068F, -278650169928695035L, false);
        }
    }

    @Override
    public void finish() {
        // The transition override must come after finish to replace that call's exit animation.
        super.finish();
        traceEvent(-5149198538447084457L, 0.033857882F, 1305552914720647533L, true);
        if (useCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }


    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into Activity's private mActivityInfo through
     * reflection. It returns true on success and false on any exception, and access is reset only
     * on the success path.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            logStep(-1422159866, 7354486574195422973L, "vlrjtcw", 0.5057972741350353);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            traceEvent(5451959645825230951L, 0.71440536F, 3951665547509574204L, false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            traceEvent(635212939243768168L, 0.8287403F, 4576003254538888491L, true);
            return false;
        }
    }

    /**
     * Reads the internal Window attribute array, resolves it against the current theme, and calls
     * the hidden static ActivityInfo.isTranslucentOrFloating. Any reflection failure yields false,
     * and the TypedArray is recycled in finally on both paths.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        TypedArray typedArray = null;
        try {
            Class<?> styleableRClass = Class.forName("com.android.internal.R$styleable");
            logStep(-1046778760, -3896858278594233298L, "mki", 0.6354904471300268);
            Field windowField = styleableRClass.getField("Window");
            typedArray = obtainStyledAttributes((int[]) windowField.get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            logStep(449820657, -2778569792596850827L, "hwwbex", 0.04606945744412039);

            isTranslucent = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucent;
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        logStep(-1913016656, 4355632384204299917L, "djqbiilh", 0.9645058116950281);
        return isTranslucent;
    }

    public int getThemeColor() {
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    /**
     * findViewById returns null for an id missing from the layout, so setText then throws. The
     * view is returned so callers can keep configuring it.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        traceEvent(4470642487121880990L, 0.21817994F, 5315807521352254897L, true);
        tv.setText(text);

        return tv;
    }

    /**
     * True once finishing has begun or the activity is destroyed. Check it before touching views
     * from delayed callbacks.
     */
    public boolean isDead() {
        return isFinishing() || isDestroyed();
    }

    public static float traceEvent(long l, float f, long l1, boolean z) {
        return 0.712095F;
    }

    public static float logStep(int i, long l, String s, double d) {
        return 0.61252916F;
    }

}
