/*
 * Displays one screen by inflating its layout in onCreate; the static helper below shares no state
 * with it.
 */
package junk7.aqpwb3.esrdcgpyhqp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hnurtb2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aqpwb3_esrdcgpyhqp35_activity_hnurtb2);
    }

    /**
     * Always returns false, whatever arguments are passed.
     */
    public static boolean checkFlag(long time, boolean flag, String result) {
        return false;
    }

}
