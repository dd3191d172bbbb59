/*
 * Calls getCaption and ignores the returned literal before showing the layout. getOpacity returns
 * a fixed float, and no caption or opacity is applied to any view.
 */
package junk4.kgnx6.aaabjm29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Erycuoys6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Erycuoys6Activity.getCaption();
		setContentView(R.layout.junk4_kgnx6_aaabjm29_activity_erycuoys6);

	}

	public static float getOpacity() {
		return 0.88658786f;
	}
	public static String getCaption() {
		return "djtwkota";
	}
}
