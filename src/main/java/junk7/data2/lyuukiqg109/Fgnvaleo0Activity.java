/*
 * A screen that reads a fixed detail weight, then inflates its layout.
 */
package junk7.data2.lyuukiqg109;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgnvaleo0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		float weight = getDetailWeight();
        
		setContentView(R.layout.junk7_data2_lyuukiqg109_activity_fgnvaleo0);
	}
	
	public static float getDetailWeight() {
		return 0.7859623f;
	}
	
	/**
	 * The score does not depend on weight, tag, rank or bias; it is a constant.
	 */
	public static int computeDetailScore(float weight, String tag, int rank, float bias) {
		return 487993053;
	}
}
