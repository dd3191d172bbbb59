/*
 * Activity that calls isRecent before setting its layout in onCreate. The four static helpers
 * return constants and read none of their arguments.
 */
package junk7.gwikvs5.ygefla95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vryery1Activity extends Activity {
  public static long getMessageId(int index, boolean read, boolean archived, float weight) {
    return 7670007957505330954L;
  }

  public static int countUnread(int limit, long since) {
    return 481470571;
  }

  /**
   * Returns false for every input, so null, empty or whitespace-only text is never reported blank.
   */
  public static boolean isBlank(String text) {
    return false;
  }

  public static boolean isRecent(int first, int second, long timestamp) {
    return true;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		  isRecent(-772628233, 301333123, -8779540456439676364L);


		setContentView(R.layout.junk7_gwikvs5_ygefla95_activity_vryery1);


	}
}
