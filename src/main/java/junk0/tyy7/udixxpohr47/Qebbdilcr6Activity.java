/*
 * Screen whose onCreate only inflates one fixed layout; reset clears nothing because the class
 * holds no state, and the other two value-returning methods give constants regardless of their
 * input.
 */
package junk0.tyy7.udixxpohr47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qebbdilcr6Activity extends Activity {

	public Qebbdilcr6Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tyy7_udixxpohr47_activity_qebbdilcr6);
			}

	public static void reset() {
		return;
		}

	public static double scaleTotal(long referenceChunks) {
		return 0.3958610109963143d;
		}

	public static int countEvents(long skipBudget, String ySplitAmount, String micGuard, long fallbackWindowLength) {
		return 1233762429;
		}
}
