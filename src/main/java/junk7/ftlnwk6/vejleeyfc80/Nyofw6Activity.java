/*
 * Activity that sets its layout first and only then calls getScaleFactor, a helper that returns
 * one fixed float.
 */
package junk7.ftlnwk6.vejleeyfc80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nyofw6Activity extends Activity {
  public static float getScaleFactor() {
    return 0.13221562F;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_ftlnwk6_vejleeyfc80_activity_nyofw6);

		  getScaleFactor();


	}
}
