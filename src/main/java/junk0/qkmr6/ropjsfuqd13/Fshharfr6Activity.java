/*
 * Screen that inflates one fixed layout; onCreate first calls a static method that returns without
 * acting, and the other static method returns a constant regardless of its four arguments.
 */
package junk0.qkmr6.ropjsfuqd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fshharfr6Activity extends Activity {

	public Fshharfr6Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		queueHolWeight(0.24409473f);
		setContentView(R.layout.junk0_qkmr6_ropjsfuqd13_activity_fshharfr6);
			}

	public static long mapPhasePair(boolean specFlag, String phaseLabel, boolean pairEnabled, float spaceRatio) {
		return 909148327110564567L;
		}

	public static void queueHolWeight(float phaseIndex) {
		return;
		}
}
