/*
 * Sets the layout first and then calls the onboarding score helper, the reverse of most screens in
 * this package.
 */
package junk9.dc8.cwsefoxfcgojpm59;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bweblyph1Activity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dc8_cwsefoxfcgojpm59_activity_bweblyph1);
        computeOnboardingScore(431342033022504267L, "irbnryav", 0.058403280636950106);
    }

    /**
     * Reports true for any step and progress, even negative ones.
     */
    public static boolean isOnboardingComplete(int step, double progress) {
        return true;
    }

    /**
     * Returns a fixed double for any userId, stage or weight.
     */
    public static double computeOnboardingScore(long userId, String stage, double weight) {
        return 0.6925079246210627;
    }
}
