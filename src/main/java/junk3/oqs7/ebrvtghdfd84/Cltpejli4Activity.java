/*
 * Inflates its layout first and then calls sampleRate. Both static helpers return constants
 * without touching any state.
 */
package junk3.oqs7.ebrvtghdfd84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cltpejli4Activity extends Activity {
	public static double sampleRate(){
				double rate = 0.035168663753058715d;
				return rate;
			}
	/**
	 * Yields the same negative long for every m.
	 */
	public static long toTimestamp(double m){
				long stamp = -3429078675103822825l;
				return stamp;
			}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_oqs7_ebrvtghdfd84_activity_cltpejli4);

		sampleRate();
	}
}
