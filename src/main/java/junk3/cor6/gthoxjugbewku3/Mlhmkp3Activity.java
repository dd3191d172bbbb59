/*
 * Shows one Android screen; onCreate calls hashValue, which returns the same constant for any
 * input, before inflating the layout.
 */
package junk3.cor6.gthoxjugbewku3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mlhmkp3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashValue(0.339179406433314);
		setContentView(R.layout.junk3_cor6_gthoxjugbewku3_activity_mlhmkp3);
	}

	public static int hashValue(double value) {
		return -41883082;
	}
}
