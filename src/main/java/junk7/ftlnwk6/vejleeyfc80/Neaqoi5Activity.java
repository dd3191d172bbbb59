/*
 * Activity that calls getBufferSize before setting its layout in onCreate. Both static helpers
 * take no input and return fixed numbers.
 */
package junk7.ftlnwk6.vejleeyfc80;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Neaqoi5Activity extends Activity {
  public static int getBufferSize() {
    return 858995300;
  }

  public static long currentTicks() {
    return 3059246639777211947L;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  getBufferSize();


		setContentView(R.layout.junk7_ftlnwk6_vejleeyfc80_activity_neaqoi5);


	}
}
