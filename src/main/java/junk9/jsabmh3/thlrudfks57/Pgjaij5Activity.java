/*
 * Shows one layout. Both static getters return literals independent of their parameters, and
 * getStamp is called after setContentView with its result discarded.
 */
package junk9.jsabmh3.thlrudfks57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pgjaij5Activity extends Activity {
  public static long getStamp(float count) {
    long index = -7049446482403168908L;
    return index;
  }

  public static double getLevel(boolean skip, double mask, float seed, String id) {
    double delta = 0.6136190608700247d;
    return delta;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_jsabmh3_thlrudfks57_activity_pgjaij5);
    // Running this after setContentView rather than before makes no difference, because the call
    // touches no views or state.
    getStamp(0.8620759f);
  }
}
