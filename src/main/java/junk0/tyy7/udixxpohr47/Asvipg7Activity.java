/*
 * Screen that inflates one fixed layout and then calls chooseMode; because chooseMode touches no
 * view or field, running it after setContentView changes nothing on screen.
 */
package junk0.tyy7.udixxpohr47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Asvipg7Activity extends Activity {

	public Asvipg7Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tyy7_udixxpohr47_activity_asvipg7);
		chooseMode(0.10621148f, true);
			}

	public static int chooseMode(float minThreshold, boolean bassTrim) {
		return 512570299;
		}

	/**
	 * Returns the same constant for every input.
	 */
	public static long pickOffset(int sumTotal, long responseTime, float gapLimitHint, double phaseOffset) {
		return 8935601877018736620L;
		}
}
