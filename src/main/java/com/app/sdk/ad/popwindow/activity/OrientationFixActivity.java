/*
 * Activity base that works around Android 8.0 (API 26) rejecting a fixed screen orientation on
 * translucent or floating activities. On that version, when reflection shows the window style is
 * translucent or floating, onCreate clears the orientation in the activity info before
 * super.onCreate, and setRequestedOrientation drops every request. On other versions onCreate
 * locks the activity to portrait.
 */
package com.app.sdk.ad.popwindow.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.app.sdk.AppResources;

public class OrientationFixActivity extends AppCompatActivity {

    /**
     * Checks whether the activity's window style is translucent or floating
     */
    private boolean isTranslucentActivity() {
        boolean isTranslucentOrFloating = false;
        try {
            stubCode(-1290797106, 0.45382111239020173);
            String styleableName = "Window";
            // Reads the hidden Window styleable array by reflection so the theme's window
            // attributes can be resolved against this activity.
            Field field = Class.forName("com.android.internal.R$styleable").getField(styleableName);
            int[] windowStyleable = (int[]) field.get(null);
            TypedArray typedArray = obtainStyledAttributes(windowStyleable);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            stubCode(2013247467, 0.2835405112949231);
            // Calls the hidden static ActivityInfo check; any reflection failure lands in the
            // catch and reports not translucent.
            isTranslucentOrFloating = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return isTranslucentOrFloating;
        }

        stubCode(-1866437724, 0.9322898786873964);
        return isTranslucentOrFloating;
    }

    /**
     * Resets the activity's fixed screen orientation to unspecified
     */
    private boolean clearFixedOrientation() {
        boolean success = true;
        Field field = null;
        try {
            // Writes the private ActivityInfo of this activity directly; a failure is reported as
            // false, which onCreate ignores.
            field = Activity.class.getDeclaredField("mActivityInfo");
            stubCode(1268331630, 0.23536136001128194);
            field.setAccessible(true);
            ((ActivityInfo) field.get(this)).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            stubCode(-1336070606, 0.2679932906676994);
        } catch (Exception e) {
            success = false;
            e.printStackTrace();
            stubCode(-551835443, 0.6180043401440276);
        }
        return success;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate, where the platform checks the requested orientation on
        // this version.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            // only API 26
            stubCode(-727651065, 0.35387867003761353);
            clearFixedOrientation();
        }
        super.onCreate(savedInstanceState);
        stubCode(2031812950, 0.7138554690086917);
        // On API 26 with a translucent window the override below discards this call, so the
        // activity keeps the orientation cleared above.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {
            return;
        }
        stubCode(-248542851, 0.6555205146639524);
        super.setRequestedOrientation(requestedOrientation);
    }

    public void exitWithAnimation() {
        // Only sets the transition and does not finish, so it takes effect when called together
        // with finish or a new activity start.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
        stubCode(-879895051, 0.43320343531919614);
    }

    public static int stubCode(int i, double d) {
        return 351743592;
    }
}
