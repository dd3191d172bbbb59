/*
 * Activity that calls countItems before setting its layout in onCreate. Each static helper returns
 * a fixed value, so isExpired gives true for any timestamp.
 */
package junk7.ftlnwk6.vejleeyfc80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtyyc3Activity extends Activity {
  public static boolean isExpired(long timestamp) {
    return true;
  }

  public static int countItems(int limit) {
    return 328026882;
  }

  public static long lookupId(float weight, String key) {
    return -5084319421424469153L;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  countItems(1636490355);


		setContentView(R.layout.junk7_ftlnwk6_vejleeyfc80_activity_xtyyc3);


	}
}
