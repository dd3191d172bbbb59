/*
 * Calls resolveKey with a literal and discards the fixed string it returns, then inflates the
 * layout. clearCache has an empty body and clears nothing.
 */
package junk4.kgnx6.aaabjm29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btddvbn3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Btddvbn3Activity.resolveKey("egnvp");
		setContentView(R.layout.junk4_kgnx6_aaabjm29_activity_btddvbn3);

	}

	public static void clearCache() {
	}
	public static String resolveKey(String color) {
		return "hje";
	}
}
