/*
 * Shows a single layout when the activity is created; its static helpers return fixed constants
 * whatever arguments they get, so the call in onCreate changes nothing on screen.
 */
package junk4.llxlq5.kvcfjlhov58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gmnsej3Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    scaleFactor(0.0652987166551261,true,425411571455662276L,false);
    setContentView(R.layout.junk4_llxlq5_kvcfjlhov58_activity_gmnsej3);

  }

  public static float scaleFactor(double value, boolean enabled, long seed, boolean strict) {
    return 0.6744202f;
  }

  public static int computeCode(boolean first, boolean second) {
    return 1385590806;
  }


}
