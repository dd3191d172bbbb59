/*
 * Calls a static setter with true and then inflates its layout; the setter's body is empty, so the
 * call leaves no state behind.
 */
package junk6.pe3.aqhgmwox89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibten6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ibten6Activity.setActive(true);
        setContentView(R.layout.junk6_pe3_aqhgmwox89_activity_ibten6);

    }

    public static void setActive(boolean flag) {

    }
}
