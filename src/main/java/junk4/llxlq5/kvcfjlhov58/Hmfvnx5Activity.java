/*
 * Inflates one layout on creation after a call to buildTag whose string result is discarded. Every
 * static helper returns the same constant for any input, and a null prefix is accepted because it
 * is never read.
 */
package junk4.llxlq5.kvcfjlhov58;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmfvnx5Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    buildTag(0.8775036f,0.8923082f,210607073,"mblv");
    setContentView(R.layout.junk4_llxlq5_kvcfjlhov58_activity_hmfvnx5);

  }

  public static double fetchRatio() {
    return 0.9982838887627803;
  }

  public static int computeOffset(float x, float y, double scale, int offset) {
    return -101379347;
  }

  public static String buildTag(float x, float y, int id, String prefix) {
    return "snfigmapxs";
  }


}
