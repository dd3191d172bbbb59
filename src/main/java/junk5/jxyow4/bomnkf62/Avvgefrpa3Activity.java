/*
 * Shows one fixed layout. The static helpers return constants and touch no state, so the helper
 * call in onCreate cannot change the screen.
 */
package junk5.jxyow4.bomnkf62;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avvgefrpa3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getBaseOffset();
	    setContentView(R.layout.junk5_jxyow4_bomnkf62_activity_avvgefrpa3);
	}

	public static int getBaseOffset() {

		return -262908416;
	}

	public static float getFactor() {

		return 0.15103191f;
	}
}
