/*
 * Sets one fixed layout on creation. labelFor and scoreGap each return a constant that does not
 * depend on their arguments. onCreate calls scoreGap first and drops its result.
 */
package junk1.mya2.xvojwdxu5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbudqpqnx0Activity extends Activity {

	public static String  labelFor(long base) {return "klyptomteh";}
	public static float scoreGap(float multiplier,boolean index,float base,float length) { return 0.05919999F;
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreGap(0.9821638F,true,0.08864319F,0.38400286F);
		setContentView(R.layout.junk1_mya2_xvojwdxu5_activity_tbudqpqnx0);
	}
}
