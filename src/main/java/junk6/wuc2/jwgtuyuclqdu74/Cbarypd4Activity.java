/*
 * Calls lookupRank and discards its fixed int result, then inflates the layout. Each helper
 * returns one constant regardless of its arguments, so computeRatio gives the same value even for
 * a zero denominator.
 */
package junk6.wuc2.jwgtuyuclqdu74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cbarypd4Activity extends Activity {

	public static long computeTimestamp(boolean utc, long time) {
		return -3419868471393359945L;
	}
	public static int lookupRank(long id, float score, String key) {
		return -1511565370;
	}
	public static double computeRatio(double numerator, int scale, double denominator) {
		return 0.7016858271617042;
	}
	public static String buildLabel(String text, float size, long id) {
		return "akks";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The id, score and key are not used in any lookup; only the constant comes back.
		lookupRank(-8201237984717184990L, 0.35008246F, "xqmde");
		setContentView(R.layout.junk6_wuc2_jwgtuyuclqdu74_activity_cbarypd4);
		
	}
}
