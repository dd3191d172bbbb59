/*
 * Shows one fixed layout after calling verifyBatch, which returns false for every combination of
 * its four arguments and has no side effects.
 */
package junk1.pos2.dopfjc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eqqewtg5Activity extends Activity {

	public static boolean  verifyBatch(int delta,boolean marker,double rate,boolean shift) {return false;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyBatch(293638001,true,0.47258922552831806,true);
		setContentView(R.layout.junk1_pos2_dopfjc11_activity_eqqewtg5);
	}
}
