/*
 * Shows one Android screen; onCreate calls getDeadline before inflating its layout. getDeadline
 * returns the same long whatever value it receives, the other getters and measures return
 * constants too, and setThreshold stores nothing.
 */
package junk3.iqcvrq9.unvhqseg22;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tyytrm1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDeadline(8111999213192938212L);
		setContentView(R.layout.junk3_iqcvrq9_unvhqseg22_activity_tyytrm1);
	}

	public static float getGain() {
		return 0.34572983F;
	}

	public static void setThreshold(double value) {
	}

	public static long getDeadline(long value) {
		return 1316266982734867898L;
	}

	public static double measureLoad(long value) {
		return 0.06404743271313551;
	}

	public static int getLimitCode(float factor, boolean flag, long value) {
		return -273901833;
	}
}
