/*
 * Displays one layout after a premium check that returns true unconditionally. The other helpers
 * also return literals and ignore their parameters.
 */
package junk9.jsabmh3.thlrudfks57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uxwynyme1Activity extends Activity {
  /**
   * No condition is tested, so the answer is always true.
   */
  public static boolean isPremium() {
    boolean value = true;
    return value;
  }

  public static long getMask(double level, float score) {
    long out = 6920064856827741338L;
    return out;
  }

  public static String getName(long id, double index, int mask) {
    String out = "pavdyydre";
    return out;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The return value is discarded.
    isPremium();
    setContentView(R.layout.junk9_jsabmh3_thlrudfks57_activity_uxwynyme1);

  }
}
