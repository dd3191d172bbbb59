/*
 * Screen that inflates one fixed layout in onCreate after calling weighRisk and dropping its
 * result; all four static methods ignore their inputs, return fixed values and share no state.
 */
package junk0.qkmr6.ropjsfuqd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xftkkvn5Activity extends Activity {

	public Xftkkvn5Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		weighRisk(false, false, -1879694366, 0.13089162f);
		setContentView(R.layout.junk0_qkmr6_ropjsfuqd13_activity_xftkkvn5);
			}

	/**
	 * Zero or negative counts are harmless here because no arithmetic is done.
	 */
	public static double averageOf(int span, int count) {
		return 0.38866596651589735;
		}

	public static String readLabel() {
		return "xtgous";
		}

	public static double weighRisk(boolean strictMode, boolean withDefaults, int attempts, float urgencyWa) {
		return 0.1425410209977923;
		}

	public static float mixLevel(double releaseTimeWeight, double aaMetric, float currCliCoeffs) {
		return 0.8059523f;
		}
}
