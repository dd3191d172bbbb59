/*
 * Shows one layout after calling recordSample, whose body is empty, so the values passed in
 * onCreate are not stored; nowStamp returns one fixed long on every call and isActive is always
 * true.
 */
package junk4.hgmsry3.iosbljjrl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vitne1Activity extends Activity {

	public static long nowStamp() {
		return 4769864885568507057l;
	}

	public static boolean isActive() {
		return true;
	}

	public static void recordSample(double scale, long label, float score, double ceil) {
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.943649689839864, -7317599347389824480L, 0.540956f, 0.02372870499109636);
		
		setContentView(R.layout.junk4_hgmsry3_iosbljjrl54_activity_vitne1);
	}
}
