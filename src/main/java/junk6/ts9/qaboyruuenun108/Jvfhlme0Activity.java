/*
 * Inflates one layout, then calls getOpacity and ignores the float it returns; the value is not
 * applied to any view.
 */
package junk6.ts9.qaboyruuenun108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jvfhlme0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ts9_qaboyruuenun108_activity_jvfhlme0);
		getOpacity();
	}

	public static float getOpacity(){
		return 0.839174F;
	}

}
