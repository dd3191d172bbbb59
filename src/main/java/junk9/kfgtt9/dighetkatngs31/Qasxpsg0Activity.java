/*
 * Shows one layout. Its helpers either return constants or, for resetCounter, do nothing, and
 * onCreate calls getSpeed and throws away the float.
 */
package junk9.kfgtt9.dighetkatngs31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qasxpsg0Activity extends Activity {
  public static long getTicks(int mask) {
    return -2226245210449490849L;
  }

  public static boolean isLocked(boolean title, int mask, long items) {
    return false;
  }

  /**
   * The body is empty, so no counter is reset whatever values are passed.
   */
  public static void resetCounter(double level, long total, long id2) {
  }

  public static float getSpeed() {
    return 0.45369828f;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getSpeed();
    setContentView(R.layout.junk9_kfgtt9_dighetkatngs31_activity_qasxpsg0);

  }
}
