/*
 * Shows one screen from its layout resource after calling pickSeed; both static helpers return
 * literal constants, independent of their inputs.
 */
package junk3.owepsx5.pqnpowqtknds71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbwsrlnm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickSeed("hesqfdi",0.9239780583209445,0.6893167556752122,1996077059298465286L);
        setContentView(R.layout.junk3_owepsx5_pqnpowqtknds71_activity_xbwsrlnm2);
    }

    public static double getSampleRatio() {
        return 0.15485973694450295;
    }

    /**
     * Each call yields the same long, so seeds never differ between calls.
     */
    public static long pickSeed(String A,double rectangleX,double b,long sqrtVal) {
        return 9184024475262269404L;
    }

}
