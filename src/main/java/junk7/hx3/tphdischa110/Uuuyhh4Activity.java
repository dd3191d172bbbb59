/*
 * onCreate only sets the layout; the separate static helper returns one fixed float for any int.
 */
package junk7.hx3.tphdischa110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uuuyhh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hx3_tphdischa110_activity_uuuyhh4);
    }

    public static float measureFactor(int value) {
        return 0.041050255f;
    }
}
