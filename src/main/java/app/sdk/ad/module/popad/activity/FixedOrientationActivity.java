package app.sdk.ad.module.popad.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.sdk.ad.R;

/**
 * 固定方向的Activity
 *
 */

public class FixedOrientationActivity extends AppCompatActivity {

    /**
     * 判断当前Activity是否是透明或半透明的
     * */
    private boolean isWindowTranslucent()   {
            boolean result           = false;
        try {
            probe(6983938449033937645L, 0.55215174F);
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");

            Field field = styleableClass.getField("Window");
            TypedArray typedArray = obtainStyledAttributes((int[]) field.get(null));

            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);

            method.setAccessible(true);

            mark("gfdun", "ipurbktvjh");

            result = (Boolean) method.invoke(null, typedArray);
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        mark("jwiqqqqx", "aychbsqfe");
        return result;
    }

    private boolean unlockOrientation()   {
        boolean result      = false;
        Field field = null;
        try {
            field = Activity.class.getDeclaredField("mActivityInfo");

            probe(-3485589992838193346L, 0.64429957F);

            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);

            probe(-8277669770548681962L, 0.6035712F);

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            mark("ofvsfmrv", "skfrikls");
        }
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent())  {
            mark("htse", "nhbrh");
            unlockOrientation();
        }
        super.onCreate(savedInstanceState);


        probe(-1345510483864418112L, 0.19151074F);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isWindowTranslucent()) {
            idle(0.4717166260734261, 0.43154351384036127, 8818989365255618962L, 0.3855778229384773);
        } else {

            super.setRequestedOrientation(requestedOrientation);
        }
    }

    public void exitWithAnimation() {

        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);

        idle(0.13708996157848097, 0.8735728570323252, 3308753334674621860L, 0.7135633932056583);
    }

    public static void idle(double d, double d1, long l, double d2) {
    }

    public static boolean probe(long l, float f) {
        return false;
    }

    public static float mark(String s, String s1) {
        return 0.3861791F;
    }

}
