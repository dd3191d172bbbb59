/*
 * Activity that queries isReady with a fixed mode and then inflates its layout. isReady returns
 * true for every mode value.
 */
package junk8.tl8.kpnkbneuet75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Niaarchcw2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(451962210);
        setContentView(R.layout.junk8_tl8_kpnkbneuet75_activity_niaarchcw2);
    }

    public static boolean isReady(int mode) {
        return true;
    }

}
