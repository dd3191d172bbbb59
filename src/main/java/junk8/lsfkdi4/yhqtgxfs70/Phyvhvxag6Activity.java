/*
 * Activity that calls checkPair and then shows one fixed layout; the helpers return constants or,
 * for logNote, do nothing.
 */
package junk8.lsfkdi4.yhqtgxfs70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phyvhvxag6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkPair("rynhyh", "flabmjpy", 8671007782484318509L, 0.02907003550581888d);
		setContentView(R.layout.junk8_lsfkdi4_yhqtgxfs70_activity_phyvhvxag6);
	}
	
	public static void logNote(boolean b, String s) { }
	public static long nextToken(boolean b) { return 8449203377456568561L; }
	/**
	 * Returns true for any pair, including equal, different or null strings.
	 */
	public static boolean checkPair(String s1, String s2, long l, double d) {
		return true;
	}
}
