/*
 * Calls scaleFactor and ignores its result before setting the layout. scaleFactor returns one
 * fixed float whatever priority and max_val are.
 */
package junk4.gv0.thkgy107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bwlxenk4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bwlxenk4Activity.scaleFactor(-6397115785971977719L, 0.000934422f);
		setContentView(R.layout.junk4_gv0_thkgy107_activity_bwlxenk4);

	}

	public static float scaleFactor(long priority, float max_val) {
		return 0.735725f;
	}
}
