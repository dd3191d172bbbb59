/*
 * Shows one layout on creation; its four static helpers each return a literal, so deriveKey yields
 * the same long whatever flags, tag or index it receives, and matchesPattern accepts every string.
 */
package junk4.fvanyi7.twypleutbin43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Peqrchicd2Activity extends Activity {

	public static double computeRatio(float number, int idx, long index, float tempRate) {
		return 0.6333630106527675;
	}

	public static long deriveKey(boolean tryRare, String tag, boolean active, long idx) {
		return (-2293583914331183114L);
	}

	public static boolean matchesPattern(float rate, String book) {
		return true;
	}

	public static int countMatches(String word, long index) {
		return (-356445836);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The derived key is discarded; nothing reads it later.
		deriveKey(false, "npljyuprsy", true, 6661453416733756733L);
		setContentView(R.layout.junk4_fvanyi7_twypleutbin43_activity_peqrchicd2);
	}

}
