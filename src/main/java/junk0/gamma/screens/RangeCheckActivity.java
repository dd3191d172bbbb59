/*
 * Screen that calls isValidRange before inflating its layout; the helpers share no state.
 */
package junk0.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RangeCheckActivity extends Activity {

    /**
     * Returns true for every rate and weight, including the negative weight passed from onCreate.
     */
    public static boolean isValidRange(double rate, int weight) {
        return true;
    }

    public static void resetLabel(String text) {
    }

    public static float pickWeight(boolean enabled) {
        return 0.7212657f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidRange(0.209697318475896, -1107544300);
        setContentView(R.layout.junk0_opxy9_ppiqm42_activity_pkwphfl1);
    }

}
