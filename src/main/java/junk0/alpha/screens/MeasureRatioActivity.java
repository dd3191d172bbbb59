/*
 * Screen that calls measureRatio during onCreate and then inflates its layout; both static helpers
 * ignore their arguments and return constants.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MeasureRatioActivity extends Activity {

    public static int computeIndex(String text, long timeout, long limit, int offset) {
        return 1608232892;
    }

    /**
     * Yields the same float for any bias.
     */
    public static float measureRatio(double bias) {
        return 0.82473487f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(0.23620789406307996);
        setContentView(R.layout.junk0_lfbt5_vlmiwjbxldh8_activity_syllynssd5);
    }

}
