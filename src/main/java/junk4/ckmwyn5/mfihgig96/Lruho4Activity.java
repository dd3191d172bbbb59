/*
 * Opens one screen from its layout resource; the static helpers return fixed long or int literals,
 * so hashSeed gives the same value for every tag, including null, since the tag is never read.
 */
package junk4.ckmwyn5.mfihgig96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lruho4Activity extends Activity {

	public static int measureLevel(double rate) {
		return -538604295;
	}

	public static long mixSeed(long code, double count, boolean active, double rate) {
		return (-3344740194569501742L);
	}

	public static long hashSeed(String tag) {
		return -3258057574798370074L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLevel(0.13864928459600123);
		setContentView(R.layout.junk4_ckmwyn5_mfihgig96_activity_lruho4);
	}

}
