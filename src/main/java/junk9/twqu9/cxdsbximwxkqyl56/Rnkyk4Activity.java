/*
 * Android activity that calls one of three static helpers before showing its layout; each helper
 * returns its own constant and no state is shared.
 */
package junk9.twqu9.cxdsbximwxkqyl56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rnkyk4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeFactor(0.10884565F,-1674115715);
		setContentView(R.layout.junk9_twqu9_cxdsbximwxkqyl56_activity_rnkyk4);

		
	}






    public static float getAlpha(){
        float factor = 0.6120198F;

        return factor;
    }
    public static double getRatio(){
        double rate = 0.650169414911781;

        return rate;
    }
    /**
     * Returns the same float for every weight and count, so the call in onCreate changes nothing.
     */
    public static float computeFactor(float weight,int count){
        float alpha = 0.39831513F;

        return alpha;
    }
}
