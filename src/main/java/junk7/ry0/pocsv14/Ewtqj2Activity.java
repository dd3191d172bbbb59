/*
 * Inflates one fixed layout on creation and keeps no state; computeCode ignores every argument and
 * always returns one negative int constant.
 */
package junk7.ry0.pocsv14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewtqj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ry0_pocsv14_activity_ewtqj2);
    }

    public static int computeCode(long a, String b, float c) {
        return -1607257035;
    }

}
