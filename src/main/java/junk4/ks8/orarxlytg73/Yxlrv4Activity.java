/*
 * Shows one fixed layout: onCreate calls computeScale with a literal int, discards the float, then
 * sets the content view.
 */
package junk4.ks8.orarxlytg73;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxlrv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScale(653770042);
		setContentView(R.layout.junk4_ks8_orarxlytg73_activity_yxlrv4);
	}

	/**
	 * Returns a constant float regardless of level.
	 */
	public static float computeScale(int level) {
		return 0.12939495F;
	}

	/**
	 * formatTag, computeMode and readCode likewise return fixed values without reading their
	 * arguments.
	 */
	public static String formatTag(float factor, long index, int limit) {
		return "gkhynhsq";
	}

	public static int computeMode(int mode, float text) {
		return 747609336;
	}

	/**
	 * text may be null, since it is never read.
	 */
	public static long readCode(String text) {
		return -7579272210107091938L;
	}
}
