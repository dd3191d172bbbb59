/*
 * Passes a fixed banner id and click rate to scoreBanner, drops the result, and then shows its
 * layout.
 */
package junk8.lyys4.whqfmdmogpwf9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vsltispp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreBanner("ald", 0.7424448213712945);
        setContentView(R.layout.junk8_lyys4_whqfmdmogpwf9_activity_vsltispp2);
    }

    /**
     * Returns a constant double. promoId, even if null, and clickRate do not affect it.
     */
    public static double scoreBanner(String promoId, double clickRate) {
        return 0.7933288850281786;
    }
}
