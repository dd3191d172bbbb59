/*
 * An activity whose onCreate calls getKey with two literals, ignores the fixed String it returns,
 * and then inflates its layout.
 */
package junk3.gwe2.asjlvkmegpaq78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwubas2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey(-8201616672699867265L, 1045896688);
        setContentView(R.layout.junk3_gwe2_asjlvkmegpaq78_activity_uwubas2);
    }

    public static String getKey(long count, int flag) {
        return "jswvjbnw";
    }
}
