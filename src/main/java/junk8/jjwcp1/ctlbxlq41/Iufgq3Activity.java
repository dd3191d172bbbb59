/*
 * Activity that shows one fixed layout; its three static helpers each return a constant whatever
 * their arguments.
 */
package junk8.jjwcp1.ctlbxlq41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iufgq3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// weightFloat returns 0.23893476f for any input and the value is dropped, so the layout
		// does not depend on it.
		weightFloat(false, 0.7197758749594396d);
		setContentView(R.layout.junk8_jjwcp1_ctlbxlq41_activity_iufgq3);
	}
	
	public static float scaleFloat(float x1, String s) {
		return 0.70753413f;
	}
	
	public static float weightFloat(boolean b, double d) {
		return 0.23893476f;
	}
	
	public static double computeRatio(int i, int j, double d) {
		return 0.2690730997687465;
	}
}
