/*
 * Inflates its layout after a call to renderText whose string is discarded. All helpers are static
 * and keep no state: pickIndex and sumCost return fixed ints, renderText returns a fixed string,
 * and logEvent has an empty body, so nothing is logged.
 */
package junk4.rc7.ldfplhns23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gkshddagh8Activity extends Activity {
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    renderText(0.13161389223687348,6481266984511634238L,0.08414722395005769,"sfgvrstcek");
    setContentView(R.layout.junk4_rc7_ldfplhns23_activity_gkshddagh8);

  }

  public static int pickIndex(int index, float weight, String label, float factor) {
    return 1806596462;
  }

  public static int sumCost(double first, String label, float weight, double second) {
    return -1163009943;
  }

  public static String renderText(double x, long time, double y, String text) {
    return "raeh";
  }

  public static void logEvent(boolean enabled, long time, String message) {

  }


}
