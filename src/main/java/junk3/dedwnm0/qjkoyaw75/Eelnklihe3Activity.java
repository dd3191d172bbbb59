/*
 * Shows one Android screen; unlike most of its siblings, onCreate inflates the layout first and
 * calls getOffset afterwards, which returns a fixed float.
 */
package junk3.dedwnm0.qjkoyaw75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eelnklihe3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_dedwnm0_qjkoyaw75_activity_eelnklihe3);
		getOffset();
	}

	public static float getOffset() {
		return 0.8810161F;
	}
}
