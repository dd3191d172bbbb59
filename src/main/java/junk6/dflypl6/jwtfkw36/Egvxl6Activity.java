/*
 * Calls computeWeight with literal arguments and drops its result before inflating one fixed
 * layout.
 */
package junk6.dflypl6.jwtfkw36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Egvxl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(1268241754, -3483671600855519240L, -1628488031942956571L, -9156808351314725530L);
        setContentView(R.layout.junk6_dflypl6_jwtfkw36_activity_egvxl6);
    }
    /**
     * Ignores count, id, offset and step, so every call yields one fixed double.
     */
    public static double computeWeight(int count, long id, long offset, long step) {
        return 0.4580585607443942;
    }
}
