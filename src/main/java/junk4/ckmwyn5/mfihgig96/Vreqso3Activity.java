/*
 * Shows one layout on creation; buildLabel returns the same string literal on every call, and
 * onCreate discards it.
 */
package junk4.ckmwyn5.mfihgig96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vreqso3Activity extends Activity {

	public static String buildLabel() {
		return "oljtnqp";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel();
		setContentView(R.layout.junk4_ckmwyn5_mfihgig96_activity_vreqso3);
	}

}
