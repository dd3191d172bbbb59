/*
 * Converts a double to a long through toMillis before setting its layout. hashKey, toMillis and
 * encodeTime each return a fixed long, independent of their arguments.
 */
package junk6.pe3.aqhgmwox89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hebmcpgeq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long cents = Hebmcpgeq1Activity.toMillis(0.9547091334255278D);
        setContentView(R.layout.junk6_pe3_aqhgmwox89_activity_hebmcpgeq1);

    }

    public static long hashKey(int code, float weight, boolean reverse, double scale) {
        return 5221939819842404880L;
    }

    /**
     * No scaling is applied to input: the 0.9547091334255278 passed in onCreate gets the same long
     * back as any other value.
     */
    public static long toMillis(double input) {
        return 9191373487711891305L;
    }

    public static void warmUp() {

    }

    public static long encodeTime(float salt) {
        return 8681106951484305928L;
    }
}
