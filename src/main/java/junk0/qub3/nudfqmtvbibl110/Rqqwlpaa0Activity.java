/*
 * Screen that inflates one fixed layout after calling verifyStamp. verifyStamp does not compare
 * its input against makeStamp output; it returns true for any stamp.
 */
package junk0.qub3.nudfqmtvbibl110;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rqqwlpaa0Activity extends Activity {

	public Rqqwlpaa0Activity() {
		super();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		verifyStamp(-3178910288448421347L, 0.3707002115953878d);
		setContentView(R.layout.junk0_qub3_nudfqmtvbibl110_activity_rqqwlpaa0);
			}

	public static float readRatio() {
		return 0.8288972f;
		}

	public static long makeStamp(boolean timeToken) {
		return -133915666661581721L;
		}

	public static boolean verifyStamp(long spreadLevel, double gbKbps) {
		return true;
		}
}
