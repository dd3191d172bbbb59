/*
 * Shows one layout. computeTotal and getFactor return literals without doing any computation on
 * their inputs, and onCreate calls getFactor only to discard its result.
 */
package junk9.jsabmh3.thlrudfks57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxiqorin4Activity extends Activity {
  /**
   * Nothing is computed from mask, state or limit, so the same long is returned every time.
   */
  public static long computeTotal(long mask, long state, int limit) {
    long offset = 4003933209117760094L;
    return offset;
  }

  public static double getFactor(int margin) {
    return 0.44747857900265053d;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getFactor(-1031171023);
    setContentView(R.layout.junk9_jsabmh3_thlrudfks57_activity_jxiqorin4);

  }
}
