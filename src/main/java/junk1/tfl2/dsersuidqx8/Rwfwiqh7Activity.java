/*
 * Displays one screen: onCreate calls packRecord with two labels, a timestamp and a factor, drops
 * the long returned, and then sets the content view. Every helper returns a fixed value and keeps
 * no state between calls.
 */
package junk1.tfl2.dsersuidqx8;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rwfwiqh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packRecord("ilkuobkh", 7105223301005486793L, 0.1710698f, "bfplgcy");
        setContentView(R.layout.junk1_tfl2_dsersuidqx8_activity_rwfwiqh7);
    }

    public static int computeBucket(int number, long timestamp) {
        return -272128299;
    }

    /**
     * Returns one constant. Neither the labels nor the timestamp are combined into it, so null
     * labels are accepted.
     */
    public static long packRecord(String label, long timestamp, float factor, String otherLabel) {
        return -32212992044362188L;
    }

    public static String describeState(double ratio, boolean enabled, double otherRatio) {
        return "lyl";
    }

    public static float peekScore() {
        return 0.819771f;
    }

    /**
     * Returns a constant int; the two numbers are not added.
     */
    public static int tallyCount(int number, int otherNumber, long timestamp, double ratio) {
        return 162591134;
    }
}
