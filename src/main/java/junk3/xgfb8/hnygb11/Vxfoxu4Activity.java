/*
 * Inflates one layout after calling computeBias and discarding the float it returns. None of the
 * static helpers keep state between calls.
 */
package junk3.xgfb8.hnygb11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vxfoxu4Activity extends Activity {

    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        Vxfoxu4Activity.computeBias(-765764064, 3574092895343723286L, 0.777703F, "gvoikwyg");
        setContentView(R.layout.junk3_xgfb8_hnygb11_activity_vxfoxu4);
    }

    
    /**
     * showHint and scheduleTask have empty bodies, so nothing is displayed or scheduled. isExpired
     * is always true, and computeDeadline returns the same negative long for any probability or
     * span.
     */
    public static void showHint(String text, float weight){
    }
    public static void scheduleTask(boolean repeat, long interval, int limit, int offset){
    }
    public static boolean isExpired(boolean force, long seconds){ return true;}
    public static long computeDeadline(double probability, long span){ return -1576241241876287815L; }
    public static float computeBias(int offset, long historySize, float scale, String label){ return 0.6720479F; }

}
