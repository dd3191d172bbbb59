/*
 * Activity that sets its layout and then calls getStars. getStars returns the same int whether
 * rounded is true or false.
 */
package junk7.idd2.pldoxuksiac68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Phsddkyp7Activity extends Activity {
  public static int getStars(boolean rounded) {
    return 1385218161;
  }

  public static float getAverage() {
    return 0.94628966F;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_idd2_pldoxuksiac68_activity_phsddkyp7);

		  getStars(false);


	}
}
