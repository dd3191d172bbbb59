/*
 * Activity that calls getStarScore before setting its layout in onCreate. Both helpers take no
 * arguments and return a fixed float and a fixed double.
 */
package junk7.idd2.pldoxuksiac68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ltuunmawu4Activity extends Activity {
  public static float getStarScore() {
    return 0.6150034F;
  }

  public static double getRating() {
    return 0.6974930790799846;
  }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  getStarScore();

		setContentView(R.layout.junk7_idd2_pldoxuksiac68_activity_ltuunmawu4);


	}
}
