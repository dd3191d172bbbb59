/*
 * Creates an activity that shows one fixed layout after calling adjustWeight, whose empty body
 * makes that call do nothing.
 */
package junk7.vct8.cjlairlhuhhw12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vipqk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustWeight(0.39691357842068775d);
        setContentView(R.layout.junk7_vct8_cjlairlhuhhw12_activity_vipqk3);
    }

    public static void adjustWeight(final double maxScore) {
    }
}
