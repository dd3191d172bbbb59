/*
 * On creation, calls getStamp with a fixed float and ignores the result, then shows a fixed
 * layout. All three static helpers return a constant and read no arguments.
 */
package junk5.vfajor0.qgnubfxtnyn88;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Guvcufcin0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.949307F);
        setContentView(R.layout.junk5_vfajor0_qgnubfxtnyn88_activity_guvcufcin0);
    }

    public static int getCode(boolean flag){
        return -1466005857;
    }
    public static long getStamp(float value){
        return -9123545605881409725L;
    }
    /**
     * The input is not used; transform returns the same int for any value.
     */
    public static int transform(int value){
        return -938791219;
    }
}
