/*
 * Shows one layout after calling renderBanner, whose body is empty, so nothing is drawn from the
 * caption, scale or blink flag.
 */
package junk4.hgmsry3.iosbljjrl54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Igftkgvrr8Activity extends Activity {

	public static void renderBanner(String caption, float scale, boolean blink) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		renderBanner("hqsaypyiwt", 0.19477725f, true);
		
		setContentView(R.layout.junk4_hgmsry3_iosbljjrl54_activity_igftkgvrr8);
	}
}
