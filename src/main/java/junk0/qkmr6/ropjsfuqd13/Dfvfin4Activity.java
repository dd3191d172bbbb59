/*
 * Screen that inflates one fixed layout in onCreate after calling a static buffer-state method.
 * Every static method here ignores its arguments and returns a constant, and none reads or writes
 * fields, so they can be called in any order.
 */
package junk0.qkmr6.ropjsfuqd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dfvfin4Activity extends Activity {

	public Dfvfin4Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned double is discarded, so the arguments have no effect on the screen.
		commitBufferState(true, 0.6933684f, -453574703, 0.20661910235033187d);
		setContentView(R.layout.junk0_qkmr6_ropjsfuqd13_activity_dfvfin4);
			}

	public static boolean buildStageTable() {
		return true;
		}

	public static double commitBufferState(boolean blendDb, float dustFactor, int calc, double rebootBiasFrames) {
		return 0.8616895527532082;
		}

	public static long calcRadius() {
		return 2696615320638933515L;
		}

	public static float tailFadeCurve(long posWeight, long shortCount, boolean fadeEnabled) {
		return 0.43023825f;
		}

	public static void sliceLowPass(String firstLabel, String secondLabel, double rebootBiasFrames) {
		return;
		}


}
