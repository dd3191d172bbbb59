/*
 * Sets its layout and then calls getHint, which returns a fixed string. The result is dropped, so
 * the screen does not depend on it.
 */
package junk5.lduey0.knthvxccqourvo30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Edmmiubgm3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_lduey0_knthvxccqourvo30_activity_edmmiubgm3);
	    getHint();
	}

	public static String getHint() {

		return "idj";
	}
}
