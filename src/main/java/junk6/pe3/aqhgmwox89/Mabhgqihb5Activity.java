/*
 * Validates a float, a string and another float before inflating its layout. isValid returns false
 * for every input, so the result never gates what is shown.
 */
package junk6.pe3.aqhgmwox89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mabhgqihb5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean ok = Mabhgqihb5Activity.isValid(0.7410869f, "fmns", 0.7908311f);
        setContentView(R.layout.junk6_pe3_aqhgmwox89_activity_mabhgqihb5);

    }

    public static boolean isValid(float tax, String sku, float salt) {
        return false;
    }
}
