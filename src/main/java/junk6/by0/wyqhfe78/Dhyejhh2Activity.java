/*
 * Displays one fixed layout, then calls measureDelay after inflation; its constant result is
 * dropped, so the screen depends only on the layout.
 */
package junk6.by0.wyqhfe78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dhyejhh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_by0_wyqhfe78_activity_dhyejhh2);
        measureDelay(9187737449993328382L);
    }
    public static double measureDelay(long timeout) {
        return 0.6380224343046427;
    }
    public static void prepare() {}
}
