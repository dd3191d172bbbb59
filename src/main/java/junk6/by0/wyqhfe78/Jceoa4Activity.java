/*
 * Inflates one fixed layout after calling getTimeout, whose constant long result is ignored, so
 * the call has no effect on the screen.
 */
package junk6.by0.wyqhfe78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jceoa4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimeout();
        setContentView(R.layout.junk6_by0_wyqhfe78_activity_jceoa4);
    }
    public static long getTimeout() {
        return 6559929421569985180L;
    }
}
