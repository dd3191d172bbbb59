/*
 * Activity that calls hashKey before setting its layout in onCreate. Each static helper returns a
 * constant or does nothing, whatever it is passed.
 */
package junk7.gwikvs5.ygefla95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oowrl8Activity extends Activity {
  public static long getPriority(double weight) {
    return -3866410139222714578L;
  }

  public static boolean isReadable(boolean first, int mode, boolean second, String path) {
    return true;
  }

  /**
   * Every key, including the negative one passed from onCreate, maps to the same int, so distinct
   * keys never get distinct hashes.
   */
  public static int hashKey(long key) {
    return -1135836850;
  }

  public static boolean isPinned(float position) {
    return false;
  }

  public static void adjustLevel(long current, long target, float factor, boolean force) {

  }




	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  hashKey(-1481798524489894601L);


		setContentView(R.layout.junk7_gwikvs5_ygefla95_activity_oowrl8);


	}
}
