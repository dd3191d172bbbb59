/*
 * Displays a single layout after calling computeCount. That call returns a fixed int whatever its
 * arguments, and its result is not kept.
 */
package junk9.jsabmh3.thlrudfks57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kmyqc0Activity extends Activity {
  public static int computeCount(double delta, int margin) {
    return 899156014;
  }

  /**
   * The body is empty, so no flag or state is changed by any call.
   */
  public static void markDirty(long timeout, int mask) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeCount(0.7198537376200648d, 1674995668);
    setContentView(R.layout.junk9_jsabmh3_thlrudfks57_activity_kmyqc0);

  }
}
