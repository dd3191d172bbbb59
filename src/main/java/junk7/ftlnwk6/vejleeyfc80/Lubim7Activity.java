/*
 * Activity that sets its layout in onCreate. Before that it calls isThresholdMet, which returns
 * false for every value and threshold.
 */
package junk7.ftlnwk6.vejleeyfc80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lubim7Activity extends Activity {
  public static boolean isThresholdMet(double value, int threshold) {
    return false;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  isThresholdMet(0.3164903412425195, -111539917);


		setContentView(R.layout.junk7_ftlnwk6_vejleeyfc80_activity_lubim7);


	}
}
