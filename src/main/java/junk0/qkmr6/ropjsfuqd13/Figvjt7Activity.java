/*
 * Screen that inflates one fixed layout in onCreate; its static helpers hold no state, and each
 * one that returns a value gives the same constant whatever it is passed.
 */
package junk0.qkmr6.ropjsfuqd13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Figvjt7Activity extends Activity {

	public Figvjt7Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean result is ignored, so its false value never stops the layout from loading.
		sanitizeLatencyLevel();
		setContentView(R.layout.junk0_qkmr6_ropjsfuqd13_activity_figvjt7);
			}

	public static boolean sanitizeLatencyLevel() {
		return false;
		}

	public static void markLatencyFrame(String frameLabel) {
		return;
		}

	public static long latencyStamp() {
		return 8896922351995870586L;
		}

	public static void resetHistoryFrame(boolean indexNibble, double rebootBiasFrames) {
		return;
		}

	public static int arrivalWave(String waveLabel) {
		return 2037923589;
		}
}
