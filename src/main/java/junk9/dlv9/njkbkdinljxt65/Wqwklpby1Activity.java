/*
 * Sets a fixed layout on creation after one static call; each method returns a fixed value, so
 * computeFactor gives the same float for any score, max, threshold or rate.
 */
package junk9.dlv9.njkbkdinljxt65;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqwklpby1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(1215891177, -115930149, 0.5003349924572659, "nngcvjiud");

        setContentView(R.layout.junk9_dlv9_njkbkdinljxt65_activity_wqwklpby1);
    }

    public static float computeFactor(int score, int max, double threshold, String rate) {
        return 0.43231624f;
    }

    public static double getScale() {
        return 0.8025959113805223;
    }

    public static int computeBucket(double id, long id2) {
        return -712252078;
    }
}
