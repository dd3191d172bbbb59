/*
 * Shows one fixed layout: onCreate passes a literal to parseVersion, discards the int it returns,
 * then inflates the layout.
 */
package junk4.jwgmr5.kwmqmlqkrvnvq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dwhykvf4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		parseVersion("syyxnmqanp");
		setContentView(R.layout.junk4_jwgmr5_kwmqmlqkrvnvq117_activity_dwhykvf4);
	}

	public static int getPriority() {
		return -1749792749;
	}

	/**
	 * Does no parsing of input and returns the same int for any string, null included.
	 */
	public static int parseVersion(String input) {
		return 784000089;
	}

	/**
	 * Always returns true.
	 */
	public static boolean isEnabled() {
		return true;
	}

	/**
	 * The body is empty and code is ignored.
	 */
	public static void applyWindow(long code) {
	}
}
