/*
 * Activity that calls its own static prepare before setting its layout in onCreate. prepare has an
 * empty body, and the other helpers return constants regardless of input.
 */
package junk7.idd2.pldoxuksiac68;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fgqvg6Activity extends Activity {
  public static int getRefundCode(float amount, long orderId) {
    return -1310419002;
  }

  /**
   * The start and end times are not compared, so an end before start gives the same estimate.
   */
  public static double estimateRefund(long orderId, String reason, long start, long end) {
    return 0.35614851867965336;
  }

  public static int checkStatus(String key, boolean strict) {
    return -879862387;
  }

  public static String getReason(String code) {
    return "ltwbmoqn";
  }


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  prepare();

		setContentView(R.layout.junk7_idd2_pldoxuksiac68_activity_fgqvg6);


	}

  public static void prepare() {

  }
}
