/*
 * Activity that calls getItemCount before setting its layout in onCreate. Both helpers return
 * fixed numbers, and countMatches does so whatever pattern or range it is given.
 */
package junk7.idd2.pldoxuksiac68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jwwtkac2Activity extends Activity {
  public static long getItemCount() {
    return 4766086527924991561L;
  }

  public static int countMatches(String pattern, long start, boolean ignoreCase, long end) {
    return 1751997667;
  }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  getItemCount();

		setContentView(R.layout.junk7_idd2_pldoxuksiac68_activity_jwwtkac2);


	}
}
