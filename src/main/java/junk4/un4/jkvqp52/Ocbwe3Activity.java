/*
 * Sets a fixed layout first and then calls checkState, dropping its result. The helpers keep no
 * state and ignore their arguments, each returning one constant.
 */
package junk4.un4.jkvqp52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocbwe3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_un4_jkvqp52_activity_ocbwe3);
		// Running this after setContentView rather than before makes no difference, since
		// checkState touches neither views nor fields.
		checkState(false);
	}

	public static int getIndex(String text) {
		return -1710110227;
	}

	public static String buildLabel(long passed, int total) {
		return "llajaoqmgu";
	}

	public static long getToken() {
		return -2863605074368112882L;
	}

	public static boolean checkState(boolean total) {
		return true;
	}
}
