/*
 * Activity that calls computeDelay before setting its layout in onCreate. The helpers read none of
 * their parameters and return constants or do nothing.
 */
package junk7.gwikvs5.ygefla95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgphjpr4Activity extends Activity {
  public static void showBanner(String text, boolean visible) {

  }

  /**
   * The same negative delay comes back for any factor and base.
   */
  public static long computeDelay(double factor, int base) {
    return -1432335336472612887L;
  }

  public static float scoreRange(long start, int length) {
    return 0.9004999F;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  computeDelay(0.5900133361756016, 1228396940);


		setContentView(R.layout.junk7_gwikvs5_ygefla95_activity_cgphjpr4);


	}
}
