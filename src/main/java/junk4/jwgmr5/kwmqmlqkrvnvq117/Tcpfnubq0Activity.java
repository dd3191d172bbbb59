/*
 * Shows one fixed layout: onCreate calls checkRecord with literal arguments, drops its result,
 * then sets the content view.
 */
package junk4.jwgmr5.kwmqmlqkrvnvq117;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tcpfnubq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRecord(-7020505591708366006L, true, "qifadl", 118532953);
		setContentView(R.layout.junk4_jwgmr5_kwmqmlqkrvnvq117_activity_tcpfnubq0);
	}

	/**
	 * The body is empty, and count and factor are ignored.
	 */
	public static void applyTiming(long count, float factor) {
	}

	/**
	 * Always returns false for any index string, including null.
	 */
	public static boolean checkRecord(long offset, boolean flag, String index, int amplitude) {
		return false;
	}
}
