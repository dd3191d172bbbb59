/*
 * Inflates one layout, then calls an empty static method, so creation amounts to setting the
 * content view.
 */
package junk7.aqpwb3.esrdcgpyhqp35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wsovpwm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_aqpwb3_esrdcgpyhqp35_activity_wsovpwm1);
        adjustLimit();
    }

    public static void adjustLimit() {
    }
}
