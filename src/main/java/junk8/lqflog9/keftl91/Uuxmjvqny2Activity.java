/*
 * Sets the layout after calling computeDelay, which returns the same negative long whatever its
 * retry flag or base. measureSpan likewise returns a constant.
 */
package junk8.lqflog9.keftl91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuxmjvqny2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDelay(false, 0.5248897F);
        setContentView(R.layout.junk8_lqflog9_keftl91_activity_uuxmjvqny2);
    }

    public static int measureSpan(float duration, double depth, double size) {
        return 623677113;
    }

    public static long computeDelay(boolean autoRetry, float base) {
        return -1369035386352001655L;
    }

    /**
     * Has an empty body, and the class holds no fields, so calling it has no effect.
     */
    public static void resetState() {
    }
}
