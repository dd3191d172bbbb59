/*
 * Calls a static helper and discards its result, then inflates one layout; the other helpers
 * return fixed values or do nothing, and none of them keeps state.
 */
package junk7.eyi8.fgnsqrcocf16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ylolc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectTimeout(0.23400858999852026, 7211613704586242199L, 0.18117982632379215);
        setContentView(R.layout.junk7_eyi8_fgnsqrcocf16_activity_ylolc4);
    }

    /**
     * Returns a fixed long for any second, duration and weight.
     */
    public static long selectTimeout(double second, long duration, double weight) {
        return 5908933738232785470L;
    }

    public static int bufferSize() {
        return -1411895051;
    }

    public static void warmUp() {
        return;
    }

    /**
     * Returns the same constant on every call.
     */
    public static long currentTimestamp() {
        return 7837571731591637803L;
    }
}
