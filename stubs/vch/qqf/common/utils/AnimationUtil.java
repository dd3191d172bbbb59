/*
 * Stand-in for the vendor SDK's animation helper (vch.qqf.common, published nowhere): when the
 * system's animator duration scale is 0 (animations off), it sets it to 1 for this process so
 * that the app's progress animators still run over time.
 */
package vch.qqf.common.utils;

import android.animation.ValueAnimator;
import android.os.Build;

import java.lang.reflect.Method;

public final class AnimationUtil {
    private AnimationUtil() {
    }

    public static void fixDurationScale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && ValueAnimator.getDurationScale() != 0f) {
            return;
        }
        try {
            Method setter = ValueAnimator.class.getDeclaredMethod("setDurationScale", float.class);
            setter.setAccessible(true);
            setter.invoke(null, 1f);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // the platform hides the setter; animators then keep the system's scale
        }
    }
}
