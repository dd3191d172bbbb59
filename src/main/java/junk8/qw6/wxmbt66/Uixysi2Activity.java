/*
 * Activity whose onCreate restores state through the superclass and inflates its layout. reset has
 * an empty body, and delayFor returns one fixed long for any input.
 */
package junk8.qw6.wxmbt66;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uixysi2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_qw6_wxmbt66_activity_uixysi2);
    }

    public static void reset() {
        
    }

    public static long delayFor(long seed, boolean enabled, int mode) {
        return -8053155170000076716L;
    }

}
