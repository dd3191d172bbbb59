/*
 * Activity that sets its layout and then calls setMuted. setMuted does nothing with its flag, and
 * getDeadline returns a fixed long.
 */
package junk7.gwikvs5.ygefla95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Prnvrmvdw2Activity extends Activity {
  public static void setMuted(boolean muted) {

  }

  public static long getDeadline() {
    return 5404081190048450743L;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk7_gwikvs5_ygefla95_activity_prnvrmvdw2);

		  setMuted(false);


	}
}
