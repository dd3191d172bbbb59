/*
 * Displays a fixed layout as an Android screen after calling computeFactor, which returns
 * 0.20613092f for any text and value. recordSample stores nothing, since its body is empty.
 */
package junk2.tah0.sdjupmjbv80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnyolmfle8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Jnyolmfle8Activity.computeFactor("motkgooc", 810781998);
		setContentView(R.layout.junk2_tah0_sdjupmjbv80_activity_jnyolmfle8);
	}

	public static void recordSample(double amount, int value, float factor) {
	}

	public static float computeFactor(String text, int value) {
		return 0.20613092f;
	}
}
