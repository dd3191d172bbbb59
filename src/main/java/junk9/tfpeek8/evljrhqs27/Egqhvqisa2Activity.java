/*
 * Displays one screen by inflating its layout in onCreate. The static computeOffset ignores its
 * arguments and returns a fixed int.
 */
package junk9.tfpeek8.evljrhqs27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egqhvqisa2Activity extends Activity {

    public static int computeOffset(int width, float total, boolean seed, double timestamp) {
        return -10402079;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tfpeek8_evljrhqs27_activity_egqhvqisa2);

    }
}
