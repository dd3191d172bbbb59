/*
 * Sets a fixed layout on creation after one static call; each static method returns a constant and
 * reads none of its parameters.
 */
package junk8.xp0.mpvoeatsqxf17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwbjklhk8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All three arguments are ignored, and the returned float is dropped before the layout is
        // set.
        computeWeight(1827960112, "lrpvqxclg", 827449000);

        setContentView(R.layout.junk8_xp0_mpvoeatsqxf17_activity_jwbjklhk8);
    }

    public static float computeWeight(int maxSize, String delta, int timestamp) {
        return 0.55474263f;
    }

    public static String getName() {
        return "antggqgnxn";
    }

    public static boolean isValidRange(int seed, float label, double totalScore, double weight) {
        return true;
    }
}
