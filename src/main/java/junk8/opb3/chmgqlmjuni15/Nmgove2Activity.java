/*
 * Inflates its layout, then calls tileCount and discards the negative int it returns.
 */
package junk8.opb3.chmgqlmjuni15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmgove2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_opb3_chmgqlmjuni15_activity_nmgove2);
        tileCount();
    }

    public static int tileCount() {
        return -61418018;
    }

    /**
     * Returns a fixed long. level, prefix, offset and ratio are not combined into it.
     */
    public static long tileKey(double level, String prefix, int offset, float ratio) {
        return -4227780416434023589L;
    }
}
