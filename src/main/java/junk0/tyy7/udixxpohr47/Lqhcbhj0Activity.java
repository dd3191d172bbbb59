/*
 * Screen that inflates one fixed layout after calling normalizeLevel, whose result is discarded;
 * the three static methods keep no state and each returns one constant, so the range of the input
 * does not matter.
 */
package junk0.tyy7.udixxpohr47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqhcbhj0Activity extends Activity {

	public Lqhcbhj0Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		normalizeLevel(0.1097304961162241d);
		setContentView(R.layout.junk0_tyy7_udixxpohr47_activity_lqhcbhj0);
			}

	public static long buildSeed(double zcrSnr, String micStrength, boolean hiBase, boolean thirdAlphaTarget) {
		return 8247271066731458464L;
		}

	public static double normalizeLevel(double sResp) {
		return 0.45799577805885483d;
		}

	public static double scaleWeight(String reconstructedComponent, double smearSwell, long risk) {
		return 0.03960997450286241d;
		}
}
