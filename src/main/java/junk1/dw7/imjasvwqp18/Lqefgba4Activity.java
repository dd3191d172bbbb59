/*
 * Inflates its layout on creation and then calls scheduleTask with literal arguments. scheduleTask
 * has an empty body, so the call changes no state. The other helpers return fixed numbers for any
 * input.
 */
package junk1.dw7.imjasvwqp18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqefgba4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_dw7_imjasvwqp18_activity_lqefgba4);

        // The call comes after the layout is set, but since scheduleTask does nothing, swapping
        // the two steps would change nothing.
        scheduleTask(3292058370041374729L, 338041270356582009L, "eqffvptt", 2068855813);
    }


    public static int pickCode(double value){
        return 98768282;
    }


    public static int resolveIndex(long value, int count){
        return 713034838;
    }


    public static double baseRatio(){
        return 0.1261225218115779;
    }


    public static void scheduleTask(long start, long end, String label, int priority){
    }

}
