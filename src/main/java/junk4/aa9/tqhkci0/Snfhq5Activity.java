/*
 * Shows a fixed layout on creation. The four static helpers return literal strings or doubles, and
 * only getLabel is called, with its result discarded.
 */
package junk4.aa9.tqhkci0;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Snfhq5Activity extends Activity {
	public static String getCaption() {
		return "cfhqvcs";
	}

	public static double getAverage() {
		return 0.17383924870151535;
	}

	public static double measureWeight(String key, float seed) {
		return 0.18677550234915208;
	}

	public static String getLabel() {
		return "gkjna";
	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// getLabel takes no input and has no side effects, so calling it before the layout only
		// adds work.
		getLabel ();
		// Create the Activity UI elements based on the layout file.
		this.setContentView(R.layout.junk4_aa9_tqhkci0_activity_snfhq5);
	}
}
