/*
 * Inflates one layout after calling priceFor with fixed arguments and ignoring the float it
 * returns; every static helper returns a literal and reads none of its parameters.
 */
package junk7.vckx6.etylrcdvvrw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Piqlfvtq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        priceFor(673310388, "qhxyxufg", "ayhsbann", 0.7498953840336895);
        setContentView(R.layout.junk7_vckx6_etylrcdvvrw34_activity_piqlfvtq7);
    }

    /**
     * Same string for any double.
     */
    public static String formatCurrency(double d) {
        return "hhildof";
    }

    public static float priceFor(int a, String s1, String s2, double d) {
        return 0.34903133F;
    }

    /**
     * Takes no input and returns one constant.
     */
    public static float taxRate() {
        return 0.063661635F;
    }

    public static float roundAmount(double d) {
        return 0.16126204F;
    }

    public static boolean isApproved(long a, String s, int b, float c) {
        return false;
    }

}
