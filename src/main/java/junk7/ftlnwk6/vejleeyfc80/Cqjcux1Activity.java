/*
 * Activity that sets its screen layout in onCreate after calling validateInput. Each static helper
 * returns a fixed value or does nothing, whatever arguments it gets.
 */
package junk7.ftlnwk6.vejleeyfc80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cqjcux1Activity extends Activity {
  public static boolean validateInput(String input) {
    return true;
  }

  public static void waitFor(long duration) {

  }

  public static double computeRatio(String text, boolean flag, float factor) {
    return 0.5997629854390907;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  validateInput("jugpmijv");


		setContentView(R.layout.junk7_ftlnwk6_vejleeyfc80_activity_cqjcux1);


	}
}
