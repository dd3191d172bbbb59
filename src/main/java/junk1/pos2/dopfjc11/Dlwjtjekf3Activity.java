/*
 * Shows one fixed layout when the activity starts. Each of the five helpers returns a constant:
 * isOpen always returns true, isReady always returns false, and the others return fixed numbers or
 * a string. onCreate calls isOpen only after setting the content view.
 */
package junk1.pos2.dopfjc11;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dlwjtjekf3Activity extends Activity {

	public static boolean  isOpen(double str) {return true;}
	public static String  offsetLabel() {return "xligxrk";}
	public static float weighSample(long rate,String extraSeed,long input,float input2) { return 0.44711637F;
	}
	public static boolean  isReady(boolean extraSeed,float inputFloat,boolean str) {return false;}
	public static long  readOffset() {return -2478528399349016456L;}
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_pos2_dopfjc11_activity_dlwjtjekf3);
		isOpen(0.9517579528456706);
	}
}
