/*
 * Activity that sets its fixed layout and then calls calculateTotal, whose constant result is
 * ignored.
 */
package junk3.mriqfe1.hnwin1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Heorixxt6Activity extends Activity {

    public static long calculateTotal(double length, double count, double sum, float scale) {
        return 8907409010673420713L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_mriqfe1_hnwin1_activity_heorixxt6);
        
        // Runs after setContentView, but the order does not matter: the result is thrown away and
        // the method reads nothing.
        calculateTotal(0.26467911491390117, 0.24938895430560004, 0.2567254381637386, 0.21102953F);
    }
}
