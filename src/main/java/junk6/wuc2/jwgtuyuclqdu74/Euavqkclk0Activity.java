/*
 * Calls isVisible and ignores its result, which is false for every alpha and duration, before
 * inflating the layout. drawOverlay is empty and onCreate does not call it.
 */
package junk6.wuc2.jwgtuyuclqdu74;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Euavqkclk0Activity extends Activity {

	public static void drawOverlay(float alpha, int color, double radius, boolean filled) {
	}
	public static boolean isVisible(float alpha, long duration) {
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(0.28708565F, 2856548885864357370L);
		setContentView(R.layout.junk6_wuc2_jwgtuyuclqdu74_activity_euavqkclk0);
		
	}
}
