/*
 * Activity that calls renderTile before setting its layout in onCreate. The drawing and flush
 * helpers have empty bodies, and the two math helpers return constants.
 */
package junk7.gwikvs5.ygefla95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Txtdvfm7Activity extends Activity {
  public static void drawGrid(float width, float height) {

  }

  public static void renderTile(int index, float scale, String label, double offset) {

  }

  public static void flushBuffer(int size) {

  }

  /**
   * None of the four inputs is read, so a count of zero gives the same sum as any other count.
   */
  public static long sumWeights(int count, double first, float factor, double second) {
    return -184135050853021340L;
  }

  public static double averageValue(long total, double value) {
    return 0.04506994343038084;
  }



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

    renderTile(1053192366, 0.3194263F, "lqgy", 0.5408617722542743);

		setContentView(R.layout.junk7_gwikvs5_ygefla95_activity_txtdvfm7);


	}
}
