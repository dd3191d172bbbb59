/*
 * Calls scaleValue and discards its result, then inflates the layout. scaleValue returns one fixed
 * double no matter which factor or value it receives.
 */
package junk6.vwx0.ykomesmutuvkoq111;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgmjjnwwe3Activity extends Activity {

	public static double scaleValue(int factor, double value) {
		return 0.21888905312545037;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(-698348755, 0.21573519452761947);
		setContentView(R.layout.junk6_vwx0_ykomesmutuvkoq111_activity_kgmjjnwwe3);
		
	}
}
