/*
 * Only inflates its layout when created. applyMargin does nothing and getPadding returns a fixed
 * float, and neither runs during onCreate.
 */
package junk4.gv0.thkgy107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqsflqrff8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_gv0_thkgy107_activity_qqsflqrff8);
	}

	public static void applyMargin(int num_items, double value) {
	}
	public static float getPadding() {
		return 0.5104673f;
	}
}
