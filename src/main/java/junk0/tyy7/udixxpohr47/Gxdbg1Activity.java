/*
 * Screen that inflates one fixed layout after calling countRetries and dropping its int; the four
 * static methods share no state and each returns one constant for every input.
 */
package junk0.tyy7.udixxpohr47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gxdbg1Activity extends Activity {

	public Gxdbg1Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries();
		setContentView(R.layout.junk0_tyy7_udixxpohr47_activity_gxdbg1);
			}

	public static int countRetries() {
		return -1575679758;
		}

	public static long lookupDelay(int emSense, double mCoeffs) {
		return -6827484262270592103L;
		}

	public static float readThreshold() {
		return 0.5294301f;
		}

	/**
	 * A null receiverPower is accepted because it is never read.
	 */
	public static long hashTag(String receiverPower) {
		return 8568509333888276571L;
		}
}
