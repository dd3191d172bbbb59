/*
 * Activity that calls buildLabel and then sets its screen layout in onCreate. The three static
 * helpers ignore their parameters and return constants.
 */
package junk7.ftlnwk6.vejleeyfc80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Huuygbt2Activity extends Activity {
  public static double scaleValue(int count, double value, float factor) {
    return 0.6980488707336235;
  }

  public static int resolveCode(int code, boolean flag, String text, int offset) {
    return -1062240774;
  }

  /**
   * Returns the same string for any prefix and suffix, including null ones, since neither is read.
   */
  public static String buildLabel(String prefix, String suffix) {
    return "ltjh";
  }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    buildLabel("xnwd", "gffnpwsugl");

		setContentView(R.layout.junk7_ftlnwk6_vejleeyfc80_activity_huuygbt2);

	}
}
