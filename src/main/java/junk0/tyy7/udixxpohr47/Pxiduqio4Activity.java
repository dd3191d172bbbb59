/*
 * Screen that inflates one fixed layout in onCreate after calling tallyUnits and discarding its
 * int. The five static methods keep no fields, so none depends on another having run, and each one
 * that returns a value yields a single constant.
 */
package junk0.tyy7.udixxpohr47;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pxiduqio4Activity extends Activity {

	public Pxiduqio4Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tallyUnits(0.5907009861514262d, "tkcyd", 3388593921824960291L, 0.2018521725258311d);
		setContentView(R.layout.junk0_tyy7_udixxpohr47_activity_pxiduqio4);
			}

	public static float measureOffset(double inputGain, int persistenceBounds) {
		return 0.38337904f;
		}

	/**
	 * Returns at once for any key and channel.
	 */
	public static void applyDelay(int rtpKey, long backChannel) {
		return;
		}

	public static double readBaseline() {
		return 0.3945417543226577d;
		}

	public static int tallyUnits(double accentOverlap, String zcrAmount, long envBurstSpan, double coeffRms) {
		return 1415480086;
		}

	public static String buildName(long windowMapping, double replaySize) {
		return "doec";
		}
}
