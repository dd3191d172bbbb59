/*
 * Activity that calls computeScore before setting its layout in onCreate. Both helpers ignore
 * their inputs and return a fixed string or float.
 */
package junk7.idd2.pldoxuksiac68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayeuklhd0Activity extends Activity {
  public static String buildToken(float first, boolean flag, float second, double value) {
    return "dumil";
  }

  /**
   * The weights never scale anything, so any two strings and weights give the same score.
   */
  public static float computeScore(String first, float firstWeight, String second, float secondWeight) {
    return 0.45917356F;
  }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  computeScore("sdlli", 0.95515656F, "utuy", 0.7375296F);

		setContentView(R.layout.junk7_idd2_pldoxuksiac68_activity_ayeuklhd0);


	}
}
