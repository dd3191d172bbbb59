/*
 * A screen that computes a thumbnail scale from a seed string and two doubles, then inflates its
 * layout.
 */
package junk7.bbbsqb2.hvmsiepknxjha93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cfexkvi4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int thumbSize = computeThumbnailScale("ngeegrpwyn", 0.9256680528390231, 0.1857292752912243);
        
		setContentView(R.layout.junk7_bbbsqb2_hvmsiepknxjha93_activity_cfexkvi4);
	}
	
	/**
	 * The seed and both doubles are ignored; the int is constant.
	 */
	public static int computeThumbnailScale(String seed, double d1, double d2) {
		return 1573130240;
	}
}
