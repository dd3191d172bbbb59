/*
 * Inflates one layout in onCreate and afterwards calls mixSeed, keeping none of its result; the
 * static helpers return fixed literals, and the class has no fields.
 */
package junk5.uafklj9.fscvkhtlbbu113;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llcmyi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_uafklj9_fscvkhtlbbu113_activity_llcmyi3);
        mixSeed(1341377249, 63282914, 5133287258893872108L, true);
    }



    public static double currentOffset() {
        double y = 0.6340601344243786;
        return y;
    }
    public static void resetState() {

    }
    /**
     * The four arguments are ignored, so the result never varies.
     */
    public static long mixSeed(int a, int u, long s, boolean o) {
        long y = -4205566516383052242L;
        return y;
    }

}
