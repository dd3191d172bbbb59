/*
 * Screen that inflates one fixed layout in onCreate after calling labelFor and dropping the label;
 * the four static methods keep no state and return the same value on every call.
 */
package junk0.qub3.nudfqmtvbibl110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Senadq2Activity extends Activity {

	public Senadq2Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelFor(904671633710685522L);
		setContentView(R.layout.junk0_qub3_nudfqmtvbibl110_activity_senadq2);
			}

	public static float scoreSpan(int passCount, double wkHash, float envelopeFreq) {
		return 0.40011466f;
		}

	public static String labelFor(long kbEligibility) {
		return "ptcp";
		}

	public static double estimateLoad(float timeBase, float attackBlend, long pickTag, int warnCap) {
		return 0.4159680697217927d;
		}

	/**
	 * True for any weights, even zero or negative ones.
	 */
	public static boolean isBalanced(float dualOperatorWeight, long weightValue) {
		return true;
		}
}
