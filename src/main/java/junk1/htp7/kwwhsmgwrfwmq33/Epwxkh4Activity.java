/*
 * Sets its layout first and then calls matchLabels, ignoring the boolean it returns. Both helpers
 * return fixed booleans.
 */
package junk1.htp7.kwwhsmgwrfwmq33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Epwxkh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_htp7_kwwhsmgwrfwmq33_activity_epwxkh4);

        matchLabels(0.37418249706870277, "kuf", "dqtts");
    }


    /**
     * Returns true even when first and second differ or are null, since neither string is
     * examined.
     */
    public static boolean matchLabels(double value, String first, String second){
        return true;
    }


    /**
     * Gives false regardless of inclusive, so a count equal to either bound is treated the same as
     * any other.
     */
    public static boolean isInRange(int count, double low, double high, boolean inclusive){
        return false;
    }

}
