/*
 * Sets a fixed layout and then calls the token helper. Each of the five static helpers returns a
 * fixed number and reads none of its arguments, so call order and inputs have no effect.
 */
package junk0.chhk6.kfktgnbqe23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oeprxka1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_chhk6_kfktgnbqe23_activity_oeprxka1);
        computeToken(199849086);
    }

    /**
     * Returns 8716143006370027809L for any int.
     */
    public static long computeToken(int left) {
        return 8716143006370027809L;
    }

    /**
     * Returns 1217162663 whatever the inputs are.
     */
    public static int computeCount(float left, double right) {
        return 1217162663;
    }

    /**
     * Returns a fixed negative long for any inputs.
     */
    public static long computeTicks(int left, double right) {
        return -5652284844668821980L;
    }

    /**
     * Returns -307128181 for any arguments.
     */
    public static int computeScore(double left, int right, double top, int bottom) {
        return -307128181;
    }

    /**
     * Returns -969909457 and reads none of its four inputs.
     */
    public static int computeOrder(float left, long right, boolean top, int bottom) {
        return -969909457;
    }
}
