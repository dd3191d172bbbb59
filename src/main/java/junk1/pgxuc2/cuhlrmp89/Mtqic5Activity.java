/*
 * Calls mixSeed with fixed arguments before setting the layout and discards the long it returns;
 * the five static helpers share no state, read none of their arguments and each returns its own
 * constant.
 */
package junk1.pgxuc2.cuhlrmp89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtqic5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		mixSeed(true, 1004913915, -6508907393586464165L, 0.94726366f);
		setContentView(R.layout.junk1_pgxuc2_cuhlrmp89_activity_mtqic5);

	}

	public static long generateId(int level, boolean weight, double flag) {
		return -8878884533128031691L;
	}

	/**
	 * Takes no input and always yields the same rate.
	 */
	public static double sampleRate() {
		return 0.8156512192987312;
	}

	public static float computeMargin(boolean level, float weight,
			boolean offset) {
		return 0.35764533f;
	}

	public static long mixSeed(boolean seed, int extra, long weight,
			float level) {
		return 1473988009968563158L;
	}

	public static int resolveIndex(float content, float extra, int base,
			long seed) {
		return -1227894139;
	}
}
