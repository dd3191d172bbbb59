/*
 * Only sets its layout on creation; ratioOf is never called here and returns one fixed double for
 * any two strings, null included.
 */
package junk1.pgxuc2.cuhlrmp89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iheew3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk1_pgxuc2_cuhlrmp89_activity_iheew3);

	}

	public static double ratioOf(String base, String level) {
		return 0.03105579150396076;
	}
}
