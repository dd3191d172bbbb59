/*
 * Shows a layout after onCreate calls isPending, which returns false for every progress value; the
 * other two helpers also return constants regardless of their arguments.
 */
package junk5.ngux9.senterxu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kvwjrjbrr0Activity extends Activity {
    public static boolean isReachable(float capacity, long weight, int viewType) {
        return false;
    }
    public static int computeLimit(double endTime) {
        // Returns the same negative int for every endTime, including NaN.
        return -553842120;
    }
    public static boolean isPending(int progress){
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending(326689858);
        setContentView(R.layout.junk5_ngux9_senterxu40_activity_kvwjrjbrr0);
    }
}
