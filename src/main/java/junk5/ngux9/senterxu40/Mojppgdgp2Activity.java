/*
 * Sets its layout after calling pickWeight with literal arguments. pickWeight returns one fixed
 * float for any index or flags and the returned weight is discarded, while recordSample does
 * nothing.
 */
package junk5.ngux9.senterxu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mojppgdgp2Activity extends Activity {
    public static void recordSample(boolean rotate,long timeout, double shadowColor, float position) {
    }
    public static float pickWeight(int index, boolean unused, int colorSpace, boolean reverse){
        return 0.92440885F;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickWeight(-1998714104,false,-178434725,false);
        setContentView(R.layout.junk5_ngux9_senterxu40_activity_mojppgdgp2);
    }
}
