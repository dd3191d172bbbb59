/*
 * Calls buildBanner with three strings, drops the result, and shows a fixed layout.
 */
package junk4.vgqs0.wvjuu72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xmial3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildBanner("pqlovsjdk", "vjvfkqsmyu", "hxqqudusg");
		setContentView(R.layout.junk4_vgqs0_wvjuu72_activity_xmial3);
	}

	/**
	 * None of the three strings is read, so nulls are accepted and the return value never changes.
	 */
	public static String buildBanner(String size, String output, String input) {
		return "fook";
	}
}
