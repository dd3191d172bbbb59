/*
 * An Activity that calls the empty warmUp before inflating its layout. The remaining static
 * methods either do nothing or each return one fixed value whatever their arguments, and they keep
 * no shared state.
 */
package junk0.fwc8.boxmce62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdewihqx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk0_fwc8_boxmce62_activity_cdewihqx0);
    }

    public static void warmUp() {

    }

    public static long estimateDuration(double start, double end, boolean turbo, boolean debug) {
        return -42657937438082077L;
    }

    public static void sendReport(int code, String message, int depth) {

    }

    /**
     * Raw is never read, so a null or malformed string still yields the same double.
     */
    public static double parseRate(String raw, double threshold) {
        return 0.29116680044540855;
    }

    public static long readOffset(int offset, String tag) {
        return -6417274114485531627L;
    }
}
