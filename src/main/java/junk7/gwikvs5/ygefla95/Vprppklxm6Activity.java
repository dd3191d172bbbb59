/*
 * Activity that calls getZoomLevel before setting its layout in onCreate. The static helpers
 * return fixed values or do nothing, ignoring their arguments.
 */
package junk7.gwikvs5.ygefla95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vprppklxm6Activity extends Activity {
  public static void refreshMarkers() {

  }

  public static long getZoomLevel() {
    return 2375982991436322060L;
  }

  public static boolean isLocked() {
    return true;
  }

  /**
   * Reports false for every point, radius and margin, so nothing is ever in bounds.
   */
  public static boolean isInBounds(float x, double y, float radius, int margin) {
    return false;
  }

  public static void applyOffset(boolean animate) {

  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    getZoomLevel();

		setContentView(R.layout.junk7_gwikvs5_ygefla95_activity_vprppklxm6);


	}
}
