/*
 * Calls isLinkAllowed, which approves any value, null included, since it never reads it, then
 * inflates one layout; the result is discarded.
 */
package junk1.adr5.xrrolllf111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hlijwdvid2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLinkAllowed("xnxlwyv");
		setContentView(R.layout.junk1_adr5_xrrolllf111_activity_hlijwdvid2);
	}

	public static boolean isLinkAllowed(String value) {
		return true;
	}
}
