/*
 * Calls getTotalWeight and discards the double before inflating one layout; getTotalWeight has no
 * inputs and always returns the same literal, so the call has no effect.
 */
package junk7.vckx6.etylrcdvvrw34;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ugcjfwh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotalWeight();
        setContentView(R.layout.junk7_vckx6_etylrcdvvrw34_activity_ugcjfwh4);
    }

    public static double getTotalWeight() {
        return 0.05726659012592561;
    }

}
