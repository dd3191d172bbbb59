/*
 * Creation only sets a fixed layout and calls no helper. The four static methods ignore all of
 * their parameters and return literals or do nothing, so their call order does not matter.
 */
package junk5.qh2.mhukwgka71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gayfyejs2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qh2_mhukwgka71_activity_gayfyejs2);
    }

    public static boolean isVisibleState(boolean flag, float factor, int i, double value) {
        return false;
    }

    public static boolean isActiveState(int i, long value, boolean flag) {
        return false;
    }

    /**
     * The body is empty, so no delay happens and no state changes whatever values are passed.
     */
    public static void applyDelay(long delay, boolean flag, double first, double second) {
    }

    /**
     * Returns the same literal for every argument combination.
     */
    public static String buildCode(int i, float factor, boolean flag) {
        return "tqasgohsa";
    }

}
