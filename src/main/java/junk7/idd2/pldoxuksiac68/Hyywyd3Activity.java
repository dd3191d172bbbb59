/*
 * Activity that calls formatCode before setting its layout in onCreate. The five static helpers
 * return fixed values and read none of their arguments.
 */
package junk7.idd2.pldoxuksiac68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hyywyd3Activity extends Activity {
  public static double getDiscount() {
    return 0.13364993128912117;
  }

  public static float applyCoupon(String code, long start, long end, int uses) {
    return 0.9574781F;
  }

  public static long expiryTime(int days, double factor, float weight) {
    return 1330750993827986563L;
  }

  /**
   * Returns an int, always the same negative one, for any value and strictness.
   */
  public static int isValid(double value, boolean strict) {
    return -767919873;
  }

  /**
   * The upperCase flag does not change the result: true and false give the same string.
   */
  public static String formatCode(boolean upperCase, double value) {
    return "nsbwvbq";
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  formatCode(false, 0.9485401293106329);

		setContentView(R.layout.junk7_idd2_pldoxuksiac68_activity_hyywyd3);


	}
}
