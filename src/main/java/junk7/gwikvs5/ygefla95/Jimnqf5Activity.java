/*
 * Activity that calls toggleFilter before setting its layout in onCreate. The five static helpers
 * return fixed booleans, a string or a number, and read none of their arguments.
 */
package junk7.gwikvs5.ygefla95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jimnqf5Activity extends Activity {
  public static boolean isVisible() {
    return true;
  }

  public static String buildSummary(boolean first, boolean second, double value, boolean third) {
    return "cihymhcdr";
  }

  public static int countLines(float height, boolean wrap, String text) {
    return 1096631576;
  }

  /**
   * Gives false for any min and max, even when min is below max.
   */
  public static boolean checkRange(float min, boolean inclusive, float max) {
    return false;
  }

  public static boolean toggleFilter(boolean enabled) {
    return true;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    toggleFilter(true);

		setContentView(R.layout.junk7_gwikvs5_ygefla95_activity_jimnqf5);


	}
}
