/*
 * Displays one screen: onCreate passes literal values to updateSlot, whose body is empty and
 * stores nothing, then inflates the layout.
 */
package junk9.tfpeek8.evljrhqs27;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgomxp1Activity extends Activity {

    public static void updateSlot(long base, long source, int delta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateSlot(2634189306217222100L, 4378108695353763133L, -1836098563);
        setContentView(R.layout.junk9_tfpeek8_evljrhqs27_activity_kgomxp1);

    }
}
