/*
 * Calls getStartTime before inflating one fixed layout; the returned constant is dropped, so call
 * order has no visible effect.
 */
package junk6.by0.wyqhfe78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypgidqvca3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime();
        setContentView(R.layout.junk6_by0_wyqhfe78_activity_ypgidqvca3);
    }
    public static long getStartTime() {
        return -7746859336457576616L;
    }
    /**
     * Same double for either reverse value and any scale.
     */
    public static double computeRatio(boolean reverse, double scale) {
        return 0.48845365296978016;
    }
}
