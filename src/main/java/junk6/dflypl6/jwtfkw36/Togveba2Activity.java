/*
 * Calls getMaxItems and ignores the constant it returns before inflating one fixed layout; the
 * pricing and label helpers likewise return literals.
 */
package junk6.dflypl6.jwtfkw36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Togveba2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxItems();
        setContentView(R.layout.junk6_dflypl6_jwtfkw36_activity_togveba2);
    }
    public static int getMaxItems() {
        return 71301105;
    }
    public static double getDiscount() {
        return 0.8137651413283314;
    }
    /**
     * The result is one fixed string whatever visibility, value, factor or precision is given.
     */
    public static String formatPrice(boolean visible, double value, float factor, int precision) {
        return "lpeau";
    }
    /**
     * False for every input.
     */
    public static boolean checkEligibility(boolean active, String raw, String text, int limit) {
        return false;
    }
    public static String getLabel() {
        return "qpvty";
    }
}
