/*
 * Activity that, once created, calls buildMessage with a hint and three numbers, discards the
 * fixed string it returns, then inflates its own layout.
 */
package junk5.duwe2.eboyedwvwhth69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mybbdluon1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage("rty", 0.5266228837215762, 0.035735607F, 0.3605662F);
        setContentView(R.layout.junk5_duwe2_eboyedwvwhth69_activity_mybbdluon1);
    }

    public static String buildMessage(String hint, double bias, float score, float threshold) {
        return "ujfpv";
    }
}
