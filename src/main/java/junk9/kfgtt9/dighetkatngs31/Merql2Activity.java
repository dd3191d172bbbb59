/*
 * Creates a screen from one layout and calls none of its static helpers. Each helper returns a
 * literal number and never reads its arguments.
 */
package junk9.kfgtt9.dighetkatngs31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Merql2Activity extends Activity {
  public static int getDepth(boolean active, boolean title, double out) {
    return -11963064;
  }

  public static float getRadius(long score, long ratio) {
    return 0.3917942f;
  }

  public static int getPriority() {
    return 1472775407;
  }

  public static long getSpan(long salt, float token, float code, int timeout) {
    long key = -8243319407842809967L;
    return key;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate has to be called for the activity to start, and Android raises an error if it
    // is skipped.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_kfgtt9_dighetkatngs31_activity_merql2);

  }
}
