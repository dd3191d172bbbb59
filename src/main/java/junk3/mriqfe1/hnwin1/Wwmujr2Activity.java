/*
 * Activity that calls the empty refreshView and then inflates its one fixed layout.
 */
package junk3.mriqfe1.hnwin1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wwmujr2Activity extends Activity {

    /**
     * Has an empty body, so the call in onCreate has no effect.
     */
    public static void refreshView(int step, double end) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        refreshView(-1561525311, 0.9052051097154092);
        setContentView(R.layout.junk3_mriqfe1_hnwin1_activity_wwmujr2);
    }
}
