/*
 * Screen that inflates one fixed layout after calling projectValue and discarding its double; the
 * four static methods share no fields, and each returns one constant whatever it receives.
 */
package junk0.qub3.nudfqmtvbibl110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rjaixjr1Activity extends Activity {

	public Rjaixjr1Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		projectValue(4110170363330753100L, false, 0.2289134948911239d);
		setContentView(R.layout.junk0_qub3_nudfqmtvbibl110_activity_rjaixjr1);
			}

	public static double projectValue(long blocksHint, boolean resampleYield, double staticCalibration) {
		return 0.7011014303981217d;
		}

	public static long hashRecord(float blendLimit, String delWeight, double tuneSpan) {
		return 8120256286361678381L;
		}

	public static float blendWeight(int transientLen, double fftRangePrior, String padOffsetWeight) {
		return 0.957525f;
		}

	/**
	 * Returns false for every combination of inputs, so it never reports ready.
	 */
	public static boolean checkReady(double coefPeriod, long avgGris, float retuneWindowWidth) {
		return false;
		}
}
