/*
 * Screen whose onCreate only inflates one fixed layout; the three static methods share no state,
 * and each returns a constant regardless of its input.
 */
package junk0.tyy7.udixxpohr47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ahlrhk2Activity extends Activity {

	public Ahlrhk2Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_tyy7_udixxpohr47_activity_ahlrhk2);
			}

	public static long deriveKey(long dbBase, String thirdSensitivity) {
		return -1497085970527267425L;
		}

	public static float readGamma() {
		return 0.143579f;
		}

	public static boolean isPrimed(int emaCoeffs) {
		return true;
		}
}
