/*
 * An activity that, on creation, calls getCode and discards the string it returns, then shows its
 * layout; the other static helpers return fixed values or have empty bodies.
 */
package junk1.nqblgj8.onnesl76;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Itmcj5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getCode();
		setContentView(R.layout.junk1_nqblgj8_onnesl76_activity_itmcj5);

	}

	public static String getTag() {
		return "vrnm";
	}

	public static String getCode() {
		return "sygks";
	}

	public static void applyFlag(long base, boolean flag) {
	}
}
