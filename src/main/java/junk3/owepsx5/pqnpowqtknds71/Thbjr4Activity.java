/*
 * Displays one screen from its layout resource after calling isQuotaExceeded; the helpers return
 * fixed values or do nothing, and none reads its parameters or any shared field.
 */
package junk3.owepsx5.pqnpowqtknds71;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thbjr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isQuotaExceeded(false,5985787092816254079L);
        setContentView(R.layout.junk3_owepsx5_pqnpowqtknds71_activity_thbjr4);
    }

    public static long nextSequenceId(int extraLen) {
        return -3829948311962565777L;
    }

    /**
     * Reports true for every input, so the quota reads as exceeded on each call.
     */
    public static boolean isQuotaExceeded(boolean finaler,long isDocumentX) {
        return true;
    }

    public static boolean isReady(float f,String imageViewA,String paramString) {
        return false;
    }

    public static void flushBuffers() {

    }

    public static double estimateRate(double delta,int steps) {
        return 0.9195038316993045;
    }

}
