/*
 * Shows one layout, then calls applyTint, whose body is empty, so the order of the two calls in
 * onCreate makes no difference.
 */
package junk5.jxyow4.bomnkf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jkrxqu4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.junk5_jxyow4_bomnkf62_activity_jkrxqu4);
	    applyTint("msywtvsume", 0.33487934f);
	}

	public static double getMultiplier(double threshold) {

		return 0.1659109177229383d;
	}

	public static void applyTint(String count, float index) {
	}

	/**
	 * Always reports false.
	 */
	public static boolean isEnabled() {

		return false;
	}
}
