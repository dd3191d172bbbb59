/*
 * Activity that calls tagName and shows one fixed layout; each static helper returns a constant
 * string, float or int no matter what it is passed.
 */
package junk8.lsfkdi4.yhqtgxfs70;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ntjxw1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// tagName returns "baggr" rather than anything built from its arguments, and the result is
		// dropped.
		tagName("hdkybsqshn", 403327314, 0.6601282341004842d);
		setContentView(R.layout.junk8_lsfkdi4_yhqtgxfs70_activity_ntjxw1);
	}
	
	public static String chooseLabel(boolean b1, float f, boolean b2, int i) { return "ytmyy"; }
	public static float weighSample(long l, float f, boolean b) { return 0.78827286f; }
	public static String tagName(String s, int i, double d) { return "baggr"; }
	public static int countSamples(boolean b, long l, int i, String s) {
		return 685942703;
	}
}
