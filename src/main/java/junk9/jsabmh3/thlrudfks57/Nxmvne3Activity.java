/*
 * Inflates a layout on creation. Its four static helpers either do nothing or return constants,
 * and onCreate calls getRange, ignoring the long it yields.
 */
package junk9.jsabmh3.thlrudfks57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nxmvne3Activity extends Activity {
  /**
   * False for every combination of arguments.
   */
  public static boolean isExpired(int margin, float salt, boolean offset) {
    return false;
  }

  /**
   * Records nothing, because the body is empty.
   */
  public static void logEvent(int limit, double factor) {
  }

  /**
   * All four parameters are unused, so the returned long never varies.
   */
  public static long getRange(long token, long prefix, double title, boolean active) {
    long score = -4361565358981216551L;
    return score;
  }

  public static double getWindow(boolean state, boolean margin, long key, int items) {
    double offset = 0.6509389735726936d;
    return offset;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getRange(-3445997287098440383L, -8519923329312322083L, 0.35642576361631795d, true);
    setContentView(R.layout.junk9_jsabmh3_thlrudfks57_activity_nxmvne3);

  }
}
