/*
 * Activity that inflates one fixed layout on creation; its static helpers return constants
 * whatever their arguments, and they share no state.
 */
package junk3.mriqfe1.hnwin1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nnfsmtfd3Activity extends Activity {

    public static double estimateWeight(long limit, boolean present, String label, int total) {
        return 0.858144959246356;
    }

    /**
     * Always returns false; onCreate calls it and ignores the answer, so it never decides whether
     * the layout is shown.
     */
    public static boolean isReady() {
        return false;
    }

    public static int mapLevel(float estimate) {
        return 1739645629;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        isReady();
        setContentView(R.layout.junk3_mriqfe1_hnwin1_activity_nnfsmtfd3);
    }
    public static String makeTag(long visible, long stamp, long estimate, double min) {
        return "auyoktvyy";
    }
}
