/*
 * Sets this activity's layout first and only then calls joinNames, whose returned string is a
 * literal that ignores all four arguments.
 */
package junk3.kc2.uhxqkwujbhw37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aotyww2Activity extends Activity {
	public static String joinNames(String a, double n, String o, double c0){
				String names = "ibynpvoit";
				return names;
			}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_kc2_uhxqkwujbhw37_activity_aotyww2);

		// Runs after setContentView, so the layout is already attached when this executes.
		joinNames("udbeudaalr",(0.2895389052398112d),"tijlxp",(0.9938084548387263d));
    }

}
