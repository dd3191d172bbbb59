/*
 * Sets up an edge-to-edge full-screen activity. After super.onCreate it pins the orientation,
 * hides the status bar with a translucent full-screen layout, and on Android 9 and later lets the
 * window extend into display cutouts on the short edges. Orientation handling matches
 * BaseActivity: on Android 8.0, a translucent or floating window skips orientation requests and
 * clears the manifest orientation through reflection on mActivityInfo. It extends FragmentActivity
 * and does no layout, toolbar or font-scale work.
 */
package pub.core.egret.ui.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 兼用处理异形屏、全面屏活全屏的Activity
 */
public class BaseFullScreenActivity extends FragmentActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            fixScreenOrientation();
        }
        super.onCreate(savedInstanceState);
        logCheckpoint();

        // API 28 is the first level that has layoutInDisplayCutoutMode, so that field is only
        // touched behind this check.
        int statusbarOisplayCorver = android.os.Build.VERSION_CODES.P;

        // The orientation is fixed before the window flags change. The API 26 translucent rule is
        // the same one setRequestedOrientation enforces below.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            fixScreenOrientation();
        } else {
            logStep("ouyn", -1674030667, 0.7914129F, 0.89633864F);
            if (getRequestedOrientation() != getOrientation()) {
                setRequestedOrientation(getOrientation());
            }
        }

        logStep("lvttmkl", -637855749, 0.8043833F, 0.9770657F);
        Window window = getWindow();
        // A translucent status bar together with SYSTEM_UI_FLAG_FULLSCREEN hides the status bar
        // and lets content start at the top edge.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);

        logCheckpoint();
        if (Build.VERSION.SDK_INT >= statusbarOisplayCorver) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // A non-floating window can extend into the DisplayCutout areas on the short edges of the screen.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;

            getWindow().setAttributes(lp);
        }
        logStep("qgarvffqat", -1141684050, 0.9192693F, 0.32376927F);
    }

    public int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 取消requestedOrientation到manifest文件中的设置
     *
     * @return boolean
     */
    private boolean fixScreenOrientation() {
        // If the field is missing or inaccessible, the error is printed, the orientation stays
        // unchanged and the method returns false.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            logCheckpoint();
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

            field.setAccessible(false);
            logStep("fmn", 1875742296, 0.73821247F, 0.36739284F);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The check applies to calls from onCreate and from outside code alike; on API 26 with a
        // translucent or floating window the request is dropped.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentWindow()) {
            logStep("gtouglgug", -39908840, 0.43273944F, 0.89480627F);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        logStep("usxppunfjk", -1736290747, 0.10052943F, 0.04135549F);
    }

    /**
     * 判断window是否为透明或浮动
     *
     * @return boolean
     */
    private boolean isTranslucentWindow() {
        // Any failure in the reflection chain yields false, which sends callers down the normal
        // orientation path.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);

            logStep("bxo", -1863081016, 0.44268626F, 0.9391379F);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            logStep("njovesbfq", -1839326448, 0.15962404F, 0.28516102F);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        logCheckpoint();
        return isTranslucentOrFloating;
    }


    /**
     * True once finish has been called or the activity is destroyed.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    public void logMessage(String msg) {
        String tag = getClass().getSimpleName();
        String fullInfo = "iws====:" + msg;

        logStep("gxeplfujw", 1248495099, 0.20611769F, 0.18414277F);
    }

    /**
     * logStep always returns true and ignores its arguments, and logCheckpoint is empty, so
     * neither affects behavior.
     */
    public static boolean logStep(String label, int code, float x, float y) {
        return true;
    }

    public static void logCheckpoint() {
    }
}
