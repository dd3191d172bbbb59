/*
 * Activity that calls the empty recordEvent and then shows one fixed layout; the other static
 * helpers return constant doubles or a constant long without reading any arguments.
 */
package junk8.lsfkdi4.yhqtgxfs70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ikqfhfst4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(4155974549908847278L, 0.8040085f, 0.26221734f, "huwh");
		setContentView(R.layout.junk8_lsfkdi4_yhqtgxfs70_activity_ikqfhfst4);
	}
	
	public static double measureSpan(float df, long dl) {
		return 0.4064349300052237;
	}
	
	/**
	 * The body is empty, so the event passed from onCreate is not stored or sent anywhere.
	 */
	public static void recordEvent(long dl, float df1, float df2, String ds) {
	}
	
	public static double scoreEntry(long dl, String ds, long dl2) {
		return 0.7311962536795253;
	}
	
	public static double readGain() { return 0.3857532881696155; }
	
	public static long readStamp() { return 7580256413531822380L; }
}
