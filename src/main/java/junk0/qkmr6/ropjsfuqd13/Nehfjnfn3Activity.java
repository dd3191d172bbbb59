/*
 * Screen that inflates one fixed layout in onCreate after a static call whose true result is
 * dropped; the other static methods keep no state and each returns one constant.
 */
package junk0.qkmr6.ropjsfuqd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nehfjnfn3Activity extends Activity {

	public Nehfjnfn3Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		breakDecimationLock(-8873924549749290150L, 0.5541723f);
		setContentView(R.layout.junk0_qkmr6_ropjsfuqd13_activity_nehfjnfn3);
			}

	public static boolean breakDecimationLock(long quietRadius, float clipDrift) {
		return true;
		}

	public static int calcJitter(float baseCount, long metricSpan, float guardPhase) {
		return -1920357644;
		}

	public static float bufferTapGain(int tapIndex) {
		return 0.71383977f;
		}

	/**
	 * Returns the same non-null label for every tapIndex, negative ones included.
	 */
	public static String bufferLabel(int tapIndex) {
		return "lcxaxttdvi";
		}

	public static double sanitizeBufferTaps(int coreFraming, double dampAlpha, float phaseWeight) {
		return 0.40459001262913663;
		}


}
