/*
 * Calls trackImpression, whose body is empty, so nothing is recorded, then sets the activity's
 * layout from its resource.
 */
package junk4.kgnx6.aaabjm29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvhophu4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Fvhophu4Activity.trackImpression(3398394025767872897L, "wcxfa");
		setContentView(R.layout.junk4_kgnx6_aaabjm29_activity_fvhophu4);

	}

	public static void trackImpression(long message, String input) {
	}
}
