/*
 * Sets a fixed layout after calling a helper that ignores its inputs. Both helpers return
 * constants and share no state.
 */
package junk5.tyu2.lopnd46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwubxhje2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hwubxhje2Activity.computeNonce(960819948, 0.8017907F);
        setContentView(R.layout.junk5_tyu2_lopnd46_activity_hwubxhje2);
    }

    /**
     * Neither the integer nor the factor is read, so every call returns the same negative long.
     */
    public static long computeNonce(int i, float factor) {
        return -8486020307595465654L;
    }

    /**
     * A null or empty text still yields the constant.
     */
    public static double computeScale(String text) {
        return 0.761265328696486;
    }

}
