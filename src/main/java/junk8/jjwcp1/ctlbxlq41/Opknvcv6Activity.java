/*
 * Activity that shows one fixed layout and then calls formatCode; every static helper returns a
 * constant, and none of them reads its arguments.
 */
package junk8.jjwcp1.ctlbxlq41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Opknvcv6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_jjwcp1_ctlbxlq41_activity_opknvcv6);
		// This runs after the layout is set; the returned string is discarded, so nothing on
		// screen changes.
		formatCode(-7100268880003460979L, 0.48697645364649567d);
	}
	
	public static int countItems(boolean b, long l, String s) {
		return 827403494;
	}
	
	public static long joinKeys(String s1, String s2) {
		return 1594078599143695149L;
	}
	
	public static String formatCode(long l, double d) { return "orxeioeg"; }
	public static float readWeight() { return 0.6121503f; }
	public static int readLimit() { return -184443331; }
}
