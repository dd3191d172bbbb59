/*
 * Creates an activity that displays one fixed layout after calling calcOffset once; the four
 * static helpers return constants and never look at their parameters.
 */
package junk7.vct8.cjlairlhuhhw12;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twcwt2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long result is dropped, so changing the arguments leaves the screen the same.
        calcOffset("cvtyels", 91219612, 197024154, 4050250120532851792L);
        setContentView(R.layout.junk7_vct8_cjlairlhuhhw12_activity_twcwt2);
    }

    public static long pickStamp(final int weight, final long threshold, final boolean width) {
        return 4938595934826039610L;
    }

    public static long hashPair(final String first, final String second, final float third) {
        return -155092010627137753L;
    }

    public static long calcOffset(final String s, final int width, final int top, final long height) {
        return 7251295494090790985L;
    }

    /**
     * Returns false whatever two booleans are passed.
     */
    public static boolean checkFlags(final boolean value, final boolean width) {
        return false;
    }
}
