/*
 * Calls computeChecksum and drops its result before inflating the layout. That method returns one
 * fixed long whatever data, salt or flags it gets, and the other helpers return constants too.
 */
package junk6.wuc2.jwgtuyuclqdu74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gujlornsb5Activity extends Activity {

	/**
	 * Returns false for every version and build bound, even when the minimum equals the maximum.
	 */
	public static boolean isCompatible(double minVersion, long minBuild, double maxVersion, long maxBuild) {
		return false;
	}
	public static long computeChecksum(int length, String data, boolean strict, String salt) {
		return -4636574679370146452L;
	}
	public static long computeDuration(double distance, float speed) {
		return 4187279133237673532L;
	}
	public static long readStamp() {
		return -4025638089147223852L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeChecksum(128930201, "crunnptvt", true, "wnxtuptctt");
		setContentView(R.layout.junk6_wuc2_jwgtuyuclqdu74_activity_gujlornsb5);
		
	}
}
