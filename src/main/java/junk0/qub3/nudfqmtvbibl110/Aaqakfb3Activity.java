/*
 * Screen that inflates one fixed layout in onCreate after a deriveFactor call whose result is
 * dropped; the five static methods keep no state, and each one that returns a value gives the same
 * constant on every call.
 */
package junk0.qub3.nudfqmtvbibl110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aaqakfb3Activity extends Activity {

	public Aaqakfb3Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		deriveFactor(false);
		setContentView(R.layout.junk0_qub3_nudfqmtvbibl110_activity_aaqakfb3);
			}

	public static long nextSequence(double depth, String scale, boolean hysteresis, long nominalPeriod) {
		return 6786469112726879816L;
		}

	public static void recordSample(int padRemaining, boolean nyquistBeamLimit, double lowQuantSpan) {
		return;
		}

	public static float mapGain(int smoothEtaGain, double baseHopMix) {
		return 0.47362924f;
		}

	public static double deriveFactor(boolean lowLevelGain) {
		return 0.7108221163730387;
		}

	/**
	 * Takes no input and returns a fixed ratio.
	 */
	public static double baseRatio() {
		return 0.9476395064942322;
		}


}
