/*
 * Shows a screen from its layout and does nothing else in onCreate. Two static helpers expose a
 * fixed long and a fixed string.
 */
package junk9.mvah7.fniodwu54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vherquvc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mvah7_fniodwu54_activity_vherquvc4);
    }


    /**
     * Returns the same long on every call; nothing in this code converts or scales it.
     */
    public static long readTimeout() {
        return 877782724899658910L;
    }


    public static String formatLabel() {
        return "hbscatftc";
    }

}
