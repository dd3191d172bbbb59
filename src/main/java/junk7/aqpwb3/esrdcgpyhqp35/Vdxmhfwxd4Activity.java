/*
 * Calls an empty static method, then inflates one layout; the other static helper returns a
 * constant and does not touch the screen.
 */
package junk7.aqpwb3.esrdcgpyhqp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vdxmhfwxd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startRequest();
        setContentView(R.layout.junk7_aqpwb3_esrdcgpyhqp35_activity_vdxmhfwxd4);
    }

    public static float measureRatio(boolean valid, int count, String name, double status) {
        return 0.090464294f;
    }

    /**
     * Has an empty body, so calling it before setContentView changes nothing.
     */
    public static void startRequest() {
    }
}
