/*
 * Activity that calls parseDuration before setting its layout in onCreate. The static helpers
 * return fixed values, or do nothing, without reading their arguments.
 */
package junk7.ftlnwk6.vejleeyfc80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pcpbi0Activity extends Activity {
  public static long calculateOffset(double value, long base, float first, float second) {
    return 4047570261793722064L;
  }

  /**
   * The text is never parsed, so null or empty input gives the same result as any other.
   */
  public static long parseDuration(String text) {
    return -8065495575654598294L;
  }

  public static float estimateWeight(double value, float factor) {
    return 0.25578243F;
  }

  public static void reset() {

  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  parseDuration("cbchr");


		setContentView(R.layout.junk7_ftlnwk6_vejleeyfc80_activity_pcpbi0);


	}
}
