/*
 * Activity whose onCreate calls the superclass and sets its layout. The three static helpers
 * return constants or do nothing, ignoring their arguments.
 */
package junk7.ftlnwk6.vejleeyfc80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pvlxv4Activity extends Activity {
  public static void logMessage(String message) {

  }

  public static float measureSpacing(boolean horizontal, boolean vertical) {
    return 0.3815291F;
  }

  public static int countSteps(float step) {
    return -1047465354;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_ftlnwk6_vejleeyfc80_activity_pvlxv4);

	}
}
