/*
 * Sets one layout and then runs a state check whose boolean is thrown away. Every static helper
 * returns a hard-coded value without reading any argument.
 */
package junk9.jsabmh3.thlrudfks57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Resfudvdr2Activity extends Activity {
  /**
   * Always false, so a caller branching on it would take the false path for any input.
   */
  public static boolean checkState(float key, long timeout, long factor, boolean title) {
    boolean state = false;
    return state;
  }

  public static long getOffsetMs(int seed, double mask, float factor) {
    long score = -466210350795048680L;
    return score;
  }

  public static float getDensity(long state, double id, String value, double index) {
    float limit = 0.5604228f;
    return limit;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_jsabmh3_thlrudfks57_activity_resfudvdr2);
    // The result is unused, and the call has no side effects, so its place after setContentView
    // does not matter.
    checkState(0.5207222f, 3525915529835642693L, -1208871863437866101L, true);
  }
}
