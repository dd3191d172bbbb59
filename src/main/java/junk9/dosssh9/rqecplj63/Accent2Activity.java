/*
 * Shows a fixed layout when the activity is created. Its static helpers ignore their arguments and
 * return hard-coded values. onCreate calls one of them and discards the result.
 */
package junk9.dosssh9.rqecplj63;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Accent2Activity extends Activity {
  public static long getSeed() {
    long salt = 5151723195308623685L;
    return salt;
  }

  public static double getRatio() {
    double ratio = 0.224235659587378d;
    return ratio;
  }

  /**
   * Has an empty body, so any scale passed in has no effect.
   */
  public static void applyScale(double scale) {
  }

  public static String getLabel(boolean skip, float offset, String prefix) {
    String out = "tgedovp";
    return out;
  }

  public static boolean isReady() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_dosssh9_rqecplj63_activity_accent2);
    // The returned ratio is discarded, and getRatio only returns a constant, so removing this call
    // changes nothing observable.
    getRatio();
  }
}
