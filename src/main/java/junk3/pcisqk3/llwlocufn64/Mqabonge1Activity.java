/*
 * Shows one screen from its layout resource after calling computeWeight, which returns a constant
 * float regardless of its inputs; resetCounters has an empty body.
 */
package junk3.pcisqk3.llwlocufn64;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqabonge1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1162798387,1369992739,-5704046162462181761L,-5268468036829670647L);
        setContentView(R.layout.junk3_pcisqk3_llwlocufn64_activity_mqabonge1);
    }

    /**
     * Large or negative arguments cannot overflow anything, since none is read.
     */
    public static float computeWeight(int xR,int count,long subtitle,long D) {
        return 0.48061353F;
    }

    public static void resetCounters(long margin,long width) {

    }

}
