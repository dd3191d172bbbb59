/*
 * Activity that calls getTimeout before setting its layout in onCreate. Both helpers return
 * constants, so the base and weights passed to them never affect the result.
 */
package junk7.idd2.pldoxuksiac68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmvvevr5Activity extends Activity {
  public static double getSentiment(boolean positive, float weight) {
    return 0.02732284586318534;
  }

  public static long getTimeout(float first, boolean flag, float second, long base) {
    return -2719188278589033502L;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  getTimeout(0.92093766F, true, 0.90068793F, 6170128658197675206L);


		setContentView(R.layout.junk7_idd2_pldoxuksiac68_activity_tmvvevr5);


	}
}
