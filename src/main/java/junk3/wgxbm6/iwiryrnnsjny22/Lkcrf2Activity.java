/*
 * Inflates a fixed layout on creation after calling checkFlag and dropping its result. Both static
 * helpers return constants without using their arguments.
 */
package junk3.wgxbm6.iwiryrnnsjny22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lkcrf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag(2938677931536151141L, true, 4236502040307052260L, 0.712868F);
        setContentView(R.layout.junk3_wgxbm6_iwiryrnnsjny22_activity_lkcrf2);
    }


    public static long delayValue(double ratio) {
        long result = 5868281332814146926L;
        return result;
    }


    /**
     * Always true, because none of the four parameters affects the result.
     */
    public static boolean checkFlag(long amount, boolean flag, long otherAmount, float factor) {
        boolean result = true;
        return result;
    }
}
