/*
 * Shows one Android screen; onCreate calls computeDelay before inflating its layout. computeDelay
 * and pickIndex each return one fixed number, whatever their arguments.
 */
package junk3.cor6.gthoxjugbewku3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nmuresw0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay(0.047615826F, 0.6400152211127261);
		setContentView(R.layout.junk3_cor6_gthoxjugbewku3_activity_nmuresw0);
	}

	public static long computeDelay(float factor, double value) {
		return -8049433280855844112L;
	}

	public static int pickIndex(boolean flag, double value) {
		return 1809186004;
	}
}
