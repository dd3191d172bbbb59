/*
 * Only inflates its layout in onCreate. The three void helpers have empty bodies, fetchToken
 * returns a fixed long, and onCreate calls none of them.
 */
package junk6.wuc2.jwgtuyuclqdu74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Naiaeb3Activity extends Activity {

	public static void notifyListeners(float progress, boolean immediate, boolean sticky, int count) {
	}
	public static void updateGeometry(long id, float width, float height) {
	}
	public static void dispatchEvent(long time, boolean handled, int type) {
	}
	/**
	 * Returns the same value for any key, including null, and for any weight.
	 */
	public static long fetchToken(String key, double weight) {
		return 4715354126498603307L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_wuc2_jwgtuyuclqdu74_activity_naiaeb3);
		
	}
}
