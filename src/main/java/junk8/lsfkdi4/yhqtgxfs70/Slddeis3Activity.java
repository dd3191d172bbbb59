/*
 * Activity that shows one fixed layout and then calls notifyChange, whose body is empty; the
 * remaining static helpers return constants for any arguments.
 */
package junk8.lsfkdi4.yhqtgxfs70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Slddeis3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lsfkdi4_yhqtgxfs70_activity_slddeis3);
		notifyChange(1129015310, "logetk", "tbfydc", 388139419);
	}
	
	public static void notifyChange(int i1, String s1, String s2, int i2) {
	}
	
	public static boolean isLocked(double d, String s, int i) { return false; }
	
	public static String encodeTitle(double d, String s) { return "ncjabb"; }
	
	/**
	 * Returns the negative constant -1916724439 whatever int, double or string is passed.
	 */
	public static int pickIndex(int i, double d, String s) { return -1916724439; }
}
