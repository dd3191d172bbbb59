/*
 * Calls computeLevel with constant long and double arguments, ignores the float, then inflates its
 * layout. The remaining helpers return a literal or have empty bodies and share no state.
 */
package junk6.vd8.xybbfvskpsox5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txhki6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(-2646867060834053943L, 0.0469371456705685, 0.6142237621051438);
		setContentView(R.layout.junk6_vd8_xybbfvskpsox5_activity_txhki6);
	}

	public static double getBaseline(){
		return 0.8563943727868487;
	}
	/**
	 * Same float for any offset, bias and factor.
	 */
	public static float computeLevel(final long offset, final double bias, final double factor){
		return 0.62057596F;
	}
	/**
	 * No body, so the four arguments have no effect.
	 */
	public static void applyEffect(final float distance, final String domain, final float radius, final int count){
	}
	/**
	 * Empty; there is no state to clear.
	 */
	public static void clearState(){
	}

}
