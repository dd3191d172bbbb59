/*
 * Calls prepare, which has an empty body, before setting the layout, so creation does nothing
 * beyond the standard lifecycle step and showing the layout.
 */
package junk1.pgxuc2.cuhlrmp89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tkcpkaq0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		prepare();
		setContentView(R.layout.junk1_pgxuc2_cuhlrmp89_activity_tkcpkaq0);

	}

	public static void applyOffset(float flag, float base, float level) {
	}

	public static void prepare() {
	}
}
